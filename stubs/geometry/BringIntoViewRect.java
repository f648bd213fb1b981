// Stand-in for Compose's Rect.
package geometry;

public record BringIntoViewRect(float left, float top, float right, float bottom) {
    public static final BringIntoViewRect ZERO = new BringIntoViewRect(0f, 0f, 0f, 0f);
}
