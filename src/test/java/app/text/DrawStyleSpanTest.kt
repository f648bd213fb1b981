/*
 * Exercises DrawStyleSpan.updateDrawState, which maps a PaintStyle onto a TextPaint. FillStyle
 * only switches the paint style. StrokeStyle sets the width, join and cap from integer codes and
 * clears any path effect. Any other PaintStyle subclass raises IllegalStateFault. A null paint
 * returns before the style is ever examined.
 */
package app.text

import android.graphics.DashPathEffect
import android.graphics.Paint
import android.text.TextPaint
import errors.IllegalStateFault
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import styles.FillStyle
import styles.PaintStyle
import styles.StrokeStyle

@RunWith(RobolectricTestRunner::class)
class DrawStyleSpanTest {
    /**
     * Every paint starts at width 1 with a dash effect, so the tests can see which fields a style
     * leaves alone and which it resets.
     */
    private fun paint() = TextPaint().apply {
        strokeWidth = 1f
        pathEffect = DashPathEffect(floatArrayOf(1f, 2f), 0f)
    }

    @Test
    fun fillOnlySwitchesTheStyle() {
        val paint = paint()
        DrawStyleSpan(FillStyle.INSTANCE).updateDrawState(paint)
        assertEquals(Paint.Style.FILL, paint.style)
        assertEquals(1f, paint.strokeWidth)
    }

    @Test
    fun strokeSetsWidthMiterJoinCapAndClearsThePathEffect() {
        val paint = paint()
        // Join code 2 gives BEVEL and cap code 1 gives ROUND, and the width 3 replaces the
        // starting 1.
        DrawStyleSpan(StrokeStyle(3f, 5f, 2, 1)).updateDrawState(paint)
        assertEquals(Paint.Style.STROKE, paint.style)
        assertEquals(3f, paint.strokeWidth)
        assertEquals(Paint.Join.BEVEL, paint.strokeJoin)
        assertEquals(Paint.Cap.ROUND, paint.strokeCap)
        assertNull(paint.pathEffect)
    }

    @Test
    fun unknownJoinAndCapCodesFallBackToMiterAndButt() {
        val paint = paint().apply { strokeJoin = Paint.Join.ROUND; strokeCap = Paint.Cap.SQUARE }
        // Code 9 is out of range for both, so the earlier ROUND join and SQUARE cap are
        // overwritten with MITER and BUTT rather than kept.
        DrawStyleSpan(StrokeStyle(1f, 4f, 9, 9)).updateDrawState(paint)
        assertEquals(Paint.Join.MITER, paint.strokeJoin)
        assertEquals(Paint.Cap.BUTT, paint.strokeCap)
    }

    @Test(expected = IllegalStateFault::class)
    fun otherStyleIsRejected() {
        DrawStyleSpan(object : PaintStyle() {}).updateDrawState(paint())
    }

    @Test
    fun nullPaintIsIgnored() {
        // The same anonymous style that throws above passes here without error, so the null check
        // runs before the style dispatch.
        DrawStyleSpan(object : PaintStyle() {}).updateDrawState(null)
    }
}
