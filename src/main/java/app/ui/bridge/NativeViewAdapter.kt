/*
 * Implements four unrelated library interfaces on one open class: a fixed screen event name pair,
 * a Compose Saver for TextUndoOperation values, a BitmapPool that never keeps bitmaps, and a
 * PlatformTypefaces factory. save flattens an operation into an eight-element list and restore
 * reads the same positions back, so the two must change together. The companion adds two shared
 * nullable instances and static helpers for velocity tracking, typeface creation, toolbar title
 * lookup and overflow parsing.
 */
package app.ui.bridge

import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.TextUtils
import android.view.MotionEvent
import android.view.VelocityTracker
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.PlatformTypefaces
import androidx.compose.ui.util.packInts
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.facebook.yoga.YogaOverflow
import com.swmansion.rnscreens.gamma.common.event.NamingAwareEventType
import java.util.Locale
import undo.TextUndoOperation

open class NativeViewAdapter : NamingAwareEventType, Saver<Any?, Any>, BitmapPool, PlatformTypefaces {

    override fun getEventName(): String = "topWillAppear"

    override fun getEventRegistrationName(): String = "onWillAppear"

    /**
     * Both memory callbacks do nothing because the pool holds no bitmaps to release.
     */
    override fun clearMemory() {}

    override fun trimMemory(level: Int) {}

    /**
     * Every request allocates a new bitmap; getDirty differs from get only in forcing ARGB_8888.
     */
    override fun getDirty(width: Int, height: Int): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun put(bitmap: Bitmap) {
        // Recycled at once instead of kept, so a bitmap must not be drawn or read after it is put
        // back.
        bitmap.recycle()
    }

    override fun createNamed(family: GenericFontFamily, weight: FontWeight, intStyle: Int): Typeface = createTypeface(family.name, weight, intStyle)

    /**
     * A null family sends the request into createTypeface's shared-default check.
     */
    override fun createDefault(weight: FontWeight, intStyle: Int): Typeface = createTypeface(null, weight, intStyle)

    override fun restore(value: Any): Any {
        // Each position must hold exactly the type save wrote there; any other list throws
        // ClassCastException or IndexOutOfBoundsException.
        val saved = value as List<*>
        val index = saved[0] as Int
        val preText = saved[1] as String
        val postText = saved[2] as String
        // Indexes 3–4 and 5–6 are int pairs in the same positions where save writes the split
        // halves of preSelection and postSelection.
        val preSelection = packInts(saved[3] as Int, saved[4] as Int)
        val postSelection = packInts(saved[5] as Int, saved[6] as Int)
        val timeInMillis = saved[7] as Long
        return TextUndoOperation(index, preText, postText, preSelection, postSelection, timeInMillis, false, 64)
    }

    // Each long is stored as two ints: high 32 bits, then low 32 bits
    override fun SaverScope.save(value: Any?): Any? = (value as TextUndoOperation).let {
        // Example: a selection packed from 5 and 9 is stored as 5 then 9, and restore's packInts
        // joins them back, keeping a negative low half intact.
        listOf<Any?>(
            it.index,
            it.preText,
            it.postText,
            (it.preSelection shr 32).toInt(),
            (it.preSelection and 0xffffffffL).toInt(),
            (it.postSelection shr 32).toInt(),
            (it.postSelection and 0xffffffffL).toInt(),
            it.timeInMillis
        )
    }

    companion object {
        @JvmField
        var primaryInstance: NativeViewAdapter? = null

        @JvmField
        var secondaryInstance: NativeViewAdapter? = null

        // Adds the event to the tracker in raw screen coordinates, then restores its location
        @JvmStatic
        fun addMovementCompensated(tracker: VelocityTracker?, e: MotionEvent) {
            // Gap between screen and view-local position, e.g. rawX 300 and x 100 give deltaX 200.
            val deltaX: Float = e.rawX - e.x
            val deltaY: Float = e.rawY - e.y
            e.offsetLocation(deltaX, deltaY)
            tracker!!.addMovement(e)
            // The reverse shift hands the caller its event back in local coordinates.
            e.offsetLocation(-deltaX, -deltaY)
        }

        @JvmStatic
        fun createTypeface(family: String?, weight: FontWeight, intStyle: Int): Typeface {
            // The shared default is used only for style 0, weight FontWeight.Normal and a null or empty
            // family.
            if (intStyle == FontStyle.Normal.value && weight == FontWeight.Normal && (family == null || family.length == 0)) {
                return Typeface.DEFAULT
            }
            // A named family is resolved at NORMAL first, then weight and italic are applied; e.g.
            // "serif", weight 700 and italic give bold italic serif.
            return Typeface.create(if (family == null) Typeface.DEFAULT else Typeface.create(family, Typeface.NORMAL), weight.weight, intStyle == FontStyle.Italic.value)
        }

        @JvmStatic
        fun findToolbarTitle(toolbar: Toolbar): TextView? {
            val childCount = toolbar.childCount
            for (i in 0 until childCount) {
                val titleView = toolbar.getChildAt(i)
                // Matches by text, returning the first child TextView whose text equals the title,
                // or null if none does.
                if (titleView is TextView && TextUtils.equals(titleView.text, toolbar.title)) return titleView
            }
            return null
        }

        @JvmStatic
        fun parseOverflowMode(mode: String): YogaOverflow? {
            // Locale.ROOT keeps case folding the same on every device locale, so "HIDDEN" matches
            // too.
            val lower = mode.lowercase(Locale.ROOT)
            if (lower == "hidden") return YogaOverflow.HIDDEN
            if (lower == "visible") return YogaOverflow.VISIBLE
            if (lower == "scroll") return YogaOverflow.SCROLL
            // Unrecognized values such as "auto" yield null rather than a default.
            return null
        }
    }
}
