// Stand-in for the renamed Compose Fill draw style.
package styles;

public final class FillStyle extends PaintStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {}
}
