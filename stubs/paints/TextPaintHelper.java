// Stand-in for Compose's TextPaint alpha helper: sets alpha 0..1 as 0..255, ignoring NaN.
package paints;

import android.text.TextPaint;

public final class TextPaintHelper {
    private TextPaintHelper() {}

    public static void applyAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
        }
    }
}
