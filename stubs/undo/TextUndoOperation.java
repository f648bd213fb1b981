// Stand-in for Compose foundation's TextUndoOperation (internal to foundation): an edit's index, text before and after, selections before and after (packed), time and merge flag.
package undo;

public final class TextUndoOperation {
    public final int index;
    public final String preText;
    public final String postText;
    public final long preSelection;
    public final long postSelection;
    public final long timeInMillis;
    public final boolean canMerge;

    // Kotlin's default-argument form: bit 6 of mask leaves canMerge at its default, false.
    public TextUndoOperation(int index, String preText, String postText, long preSelection, long postSelection, long timeInMillis, boolean canMerge, int mask) {
        this.index = index;
        this.preText = preText;
        this.postText = postText;
        this.preSelection = preSelection;
        this.postSelection = postSelection;
        // The given time is kept even when mask has 32 set; Compose's default would take the
        // current time.
        this.timeInMillis = timeInMillis;
        this.canMerge = (mask & 64) == 0 && canMerge;
    }
}
