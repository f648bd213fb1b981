/*
 * Character span that switches a TextPaint between fill and stroke drawing according to a
 * PaintStyle. A fill style sets only FILL. A stroke style sets STROKE and copies width, miter,
 * join and cap into the paint, mapping the integer codes 0, 1 and 2 to the Android enums.
 */
package app.text;

import errors.IllegalStateFault;

import styles.FillStyle;
import styles.PaintStyle;
import styles.StrokeStyle;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import kotlin.jvm.internal.Intrinsics;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final PaintStyle style;

    public DrawStyleSpan(PaintStyle style) {
        this.style = style;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Paint.Join join;
        Paint.Cap cap;
        // A null paint makes the call do nothing.
        if (textPaint != null) {
            FillStyle fill = FillStyle.INSTANCE;
            PaintStyle style = this.style;
            // Compared by equality with the FillStyle singleton. The early return leaves any
            // stroke settings already on the paint untouched.
            if (Intrinsics.areEqual(style, fill)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            // Any style that is neither the fill singleton nor a StrokeStyle throws
            // IllegalStateFault.
            if (!(style instanceof StrokeStyle)) {
                throw new IllegalStateFault(0);
            }
            textPaint.setStyle(Paint.Style.STROKE);
            StrokeStyle stroke = (StrokeStyle) this.style;
            textPaint.setStrokeWidth(stroke.width);
            textPaint.setStrokeMiter(stroke.miter);
            // Codes map 0 to MITER, 1 to ROUND and 2 to BEVEL; any other code, such as 7, falls
            // back to MITER.
            switch (stroke.join) {
                case 0:
                    join = Paint.Join.MITER;
                    break;
                case 1:
                    join = Paint.Join.ROUND;
                    break;
                case 2:
                    join = Paint.Join.BEVEL;
                    break;
                default:
                    join = Paint.Join.MITER;
                    break;
            }
            textPaint.setStrokeJoin(join);
            // Codes map 0 to BUTT, 1 to ROUND and 2 to SQUARE; out-of-range codes fall back to
            // BUTT.
            switch (stroke.cap) {
                case 0:
                    cap = Paint.Cap.BUTT;
                    break;
                case 1:
                    cap = Paint.Cap.ROUND;
                    break;
                case 2:
                    cap = Paint.Cap.SQUARE;
                    break;
                default:
                    cap = Paint.Cap.BUTT;
                    break;
            }
            textPaint.setStrokeCap(cap);
            // Clears any path effect set earlier on this paint, so the stroke is drawn plain.
            textPaint.setPathEffect(null);
        }
    }
}
