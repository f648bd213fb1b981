/*
 * Character span that paints text with a shader from a brush at a fixed alpha. The shader is a
 * derived snapshot state computed by SwitchLambda id 0 from the size state. It is recomputed when
 * a new size is written, and it is null while the size is still the initial constant or is empty.
 */
package app.text;

import geometry.PackedSize;

import brushes.ShaderSource;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import paints.TextPaintHelper;

public final class BrushSpan extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final ShaderSource brush;
    public final MutableState sizeState$delegate;
    public final State shader;

    public BrushSpan(ShaderSource brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // Starts at the same packed constant that SwitchLambda id 0 answers with null. Structural
        // equality ignores a write of an equal size.
        this.sizeState$delegate = SnapshotStateKt.mutableStateOf(new PackedSize(9205357640488583168L),
                SnapshotStateKt.structuralEqualityPolicy());
        this.shader = SnapshotStateKt.derivedStateOf(new SwitchLambda(0, this));
    }

    @Override  // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        TextPaintHelper.applyAlpha(textPaint, this.alpha);
        // The derived value may be null, and setShader(null) leaves the paint without a shader.
        textPaint.setShader(((Shader)this.shader.getValue()));
    }
}
