/*
 * Exercises NativeViewAdapter's instance members and companion helpers under Robolectric, so
 * bitmaps, typefaces, motion events and views are the framework's shadowed versions. Each test
 * builds what it needs. The only process-wide state touched is the default locale, which the
 * Turkish test changes and then restores in a finally block.
 */
package app.ui.bridge

import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.VelocityTracker
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.facebook.yoga.YogaOverflow
import org.robolectric.RuntimeEnvironment
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import undo.TextUndoOperation

@RunWith(RobolectricTestRunner::class)
class NativeViewAdapterTest {
    private val adapter = NativeViewAdapter()

    @Test
    fun namesTheWillAppearEvent() {
        assertEquals(listOf("topWillAppear", "onWillAppear"), listOf(adapter.eventName, adapter.eventRegistrationName))
    }

    @Test
    fun instanceSlotsStartEmpty() {
        assertEquals(listOf(null, null), listOf(NativeViewAdapter.primaryInstance, NativeViewAdapter.secondaryInstance))
    }

    @Test
    fun allocatesBitmapsKeepsThemOnClearAndRecyclesReleasedOnes() {
        val argb = adapter.getDirty(3, 4)
        assertEquals(listOf(3, 4, Bitmap.Config.ARGB_8888), listOf(argb.width, argb.height, argb.config))
        assertEquals(Bitmap.Config.RGB_565, adapter.get(2, 2, Bitmap.Config.RGB_565).config)
        adapter.clearMemory()
        // Neither clearing nor trimming touches a bitmap the caller still holds. Only handing it
        // back through put recycles it.
        adapter.trimMemory(80)
        assertFalse(argb.isRecycled)
        adapter.put(argb)
        assertTrue(argb.isRecycled)
    }

    @Test
    fun typefacesFollowFamilyAndWeight() {
        // Robolectric's typeface shadow records the family and the weight (it drops the italic flag).
        fun desc(t: Typeface) = Shadows.shadowOf(t).fontDescription.let { it.familyName to it.style }
        // A named family keeps both the family, serif, and the requested weight of 700.
        assertEquals("serif" to 700, desc(adapter.createNamed(FontFamily.Serif, FontWeight(700), 1)))
        // Normal weight with a zero third argument returns the shared default instance itself. The
        // other combinations build a new typeface with no family name but with the asked weight.
        assertSame(Typeface.DEFAULT, adapter.createDefault(FontWeight.Normal, 0))
        val italicNormal = adapter.createDefault(FontWeight.Normal, 1)
        assertNotSame(Typeface.DEFAULT, italicNormal)
        assertEquals(listOf(null to 400, null to 300), listOf(desc(italicNormal), desc(adapter.createDefault(FontWeight(300), 0))))
    }

    @Test
    fun textStyleSavesAsEightItemsAndRestores() {
        val style = TextUndoOperation(7, "b", "c", 0x1_0000_0002L, -3L, 99L, true, 0)
        val saved = with(adapter) { SaverScope { true }.save(style) } as List<*>
        // Each selection long is split into its high and low 32-bit ints. 0x1_0000_0002 gives 1
        // and 2, and -3 gives -1 and -3 because its high word is all ones. Neither canMerge nor
        // the last constructor argument is saved.
        assertEquals(listOf(7, "b", "c", 1, 2, -1, -3, 99L), saved)
        val restored = adapter.restore(saved) as TextUndoOperation
        // Rejoining the halves gives back the same longs. canMerge comes back false, since the
        // eight saved items hold no value for it.
        assertEquals(listOf(7, "b", "c", 0x1_0000_0002L, -3L, 99L, false), with(restored) { listOf(index, preText, postText, preSelection, postSelection, timeInMillis, canMerge) })
    }

    @Test
    fun velocityIsTrackedInScreenCoordinates() {
        val tracker = VelocityTracker.obtain()
        // The view moves with the finger: local x stays 0 while the raw x grows 10 px every 10 ms.
        for (step in 0..3) {
            val action = if (step == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            // obtain sets the raw x and the local x alike, and offsetLocation then shifts only the
            // local x.
            val event = MotionEvent.obtain(0, step * 10L, action, step * 10f, 5f, 0)
            event.offsetLocation(-step * 10f, 0f)
            NativeViewAdapter.addMovementCompensated(tracker, event)
            // The helper feeds the tracker screen positions but leaves the event's own local x as
            // it found it.
            assertEquals(0f, event.x, 0f)
        }
        tracker.computeCurrentVelocity(1000)
        // 10 px per 10 ms is 1000 px per second in the unit asked for above. The local positions
        // alone would give 0.
        assertEquals(1000f, tracker.xVelocity, 1f)
        assertThrows(NullPointerException::class.java) {
            // A null tracker ends in a NullPointerException rather than being skipped.
            NativeViewAdapter.addMovementCompensated(null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        }
    }

    @Test
    fun findsTheToolbarsTitleView() {
        val toolbar = Toolbar(RuntimeEnvironment.getApplication())
        val other = TextView(toolbar.context).apply { text = "Other" }
        toolbar.addView(other)
        // An untitled toolbar yields null even though it has a TextView child, so the lookup does
        // not just take the first TextView.
        assertNull(NativeViewAdapter.findToolbarTitle(toolbar))
        toolbar.title = "Inbox"
        val title = NativeViewAdapter.findToolbarTitle(toolbar)
        assertEquals("Inbox", title?.text.toString())
        assertTrue(title !== other)
    }

    @Test
    fun overflowModeParsesAnyCaseEvenInTurkish() {
        val before = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("tr"))
        try {
            assertEquals(
                listOf(YogaOverflow.HIDDEN, YogaOverflow.VISIBLE, YogaOverflow.SCROLL, null),
                listOf("HIDDEN", "Visible", "scroll", "clip").map { NativeViewAdapter.parseOverflowMode(it) },
            )
        } finally {
            // Restoring the locale in finally keeps the Turkish default from leaking into later
            // tests in the same process.
            Locale.setDefault(before)
        }
    }
}
