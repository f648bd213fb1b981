// Stand-in for Compose's AnnotatedString.Range: an item over [start, end), copied with a defaults mask.
package text;

public final class AnnotatedText {
    public final Object item;
    public final int start;
    public final int end;

    /**
     * Accepts start greater than end here; Compose's Range rejects a reversed range.
     */
    public AnnotatedText(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }

    // Mask bit 2 keeps the range's start and bit 4 its end instead of the given ones.
    public static AnnotatedText copy(AnnotatedText range, Object item, int start, int end, int mask) {
        return new AnnotatedText(item, (mask & 2) != 0 ? range.start : start, (mask & 4) != 0 ? range.end : end);
    }
}
