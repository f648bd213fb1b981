/*
 * Checks that BrushSpan asks its ShaderSource for a shader only once a size is set. That shader is
 * installed on the TextPaint, and the paint alpha is scaled from the span's alpha fraction. With
 * no size, the paint's shader is cleared and no shader is made.
 */
package app.text

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import brushes.ShaderSource
import geometry.PackedSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrushSpanTest {
    private val brush = object : ShaderSource() {
        var made: Shader? = null

        // Reads the width back from the high 32 bits of the packed size, so the gradient depends
        // on the size passed in. made keeps the last shader so it can be compared by identity.
        override fun createShader(packedSize: Long): Shader =
            LinearGradient(0f, 0f, Float.fromBits((packedSize ushr 32).toInt()), 0f, 0, -1, Shader.TileMode.CLAMP)
                .also { made = it }
    }

    @Test
    fun drawingWithAKnownSizeAppliesTheBrushShaderAndAlpha() {
        val span = BrushSpan(brush, 0.5f)
        // Packs width 100 into the high 32 bits and height 20 into the low 32 bits, both as raw
        // float bits.
        span.`sizeState$delegate`.value = PackedSize((100f.toRawBits().toLong() shl 32) or 20f.toRawBits().toLong())
        val paint = TextPaint()
        span.updateDrawState(paint)
        assertSame(brush.made, paint.shader)
        // An alpha of 0.5 gives 0.5 × 255 = 127.5, which ends up as 128, not 127.
        assertEquals(128, paint.alpha)
    }

    @Test
    fun unsetSizeClearsTheShader() {
        val paint = TextPaint().apply { shader = LinearGradient(0f, 0f, 1f, 0f, 0, -1, Shader.TileMode.CLAMP) }
        BrushSpan(brush, 1f).updateDrawState(paint)
        assertNull(paint.shader)
        // made staying null shows createShader is never called while the size is unset. Alpha 1
        // leaves 255.
        assertNull(brush.made)
        assertEquals(255, paint.alpha)
    }
}
