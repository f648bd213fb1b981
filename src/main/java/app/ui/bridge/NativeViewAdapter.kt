package app.ui.bridge

import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.TextUtils
import android.view.MotionEvent
import android.view.VelocityTracker
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.facebook.yoga.YogaOverflow
import com.swmansion.rnscreens.gamma.common.event.NamingAwareEventType
import java.util.Locale
import r1.G_2
import v1.l
import v1.n_2
import v1.r_2

open class NativeViewAdapter : NamingAwareEventType, C0.p_2, BitmapPool, r_2 {

    override fun getEventName(): String = "topWillAppear"

    override fun getEventRegistrationName(): String = "onWillAppear"

    override fun clearMemory() {}

    override fun trimMemory(level: Int) {}

    /**
     * ARGB_8888 uses 4 bytes per pixel, so 100×100 takes 40,000 bytes.
     */
    override fun getDirty(width: Int, height: Int): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun put(bitmap: Bitmap) {
        // After recycle the bitmap must not be drawn or read again.
        bitmap.recycle()
    }

    override fun c(family: n_2, w: l, intStyle: Int): Typeface = createTypeface(family.f, w, intStyle)

    override fun g(w: l, intStyle: Int): Typeface = createTypeface(null, w, intStyle)

    override fun e(args: Any?): Any {
        val n8 = args as List<*>
        val n7 = n8[0] as Int
        val str = n8[1] as String
        val str2 = n8[2] as String
        // Indexes 3–4 and 5–6 are int pairs in the same positions where k writes the split halves
        // of d and e.
        val h8 = G_2.b(n8[3] as Int, n8[4] as Int)
        val h82 = G_2.b(n8[5] as Int, n8[6] as Int)
        val n7_2 = n8[7] as Long
        return e0.d_2(n7, str, str2, h8, h82, n7_2, false, 64)
    }

    // Each long is stored as two ints: high 32 bits, then low 32 bits
    override fun k(scope: C0.e_2, result: Any?): Any? = (result as e0.d_2).let {
        listOf<Any?>(
            it.a,
            it.b,
            it.c,
            (it.d shr 32).toInt(),
            (it.d and 0xffffffffL).toInt(),
            (it.e shr 32).toInt(),
            (it.e and 0xffffffffL).toInt(),
            it.f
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
            val deltaX: Float = e.rawX - e.x
            val deltaY: Float = e.rawY - e.y
            // The offset is raw minus local, so the tracker sees screen coordinates. This keeps
            // velocity steady while the view itself moves. The tracker must be non-null.
            e.offsetLocation(deltaX, deltaY)
            tracker!!.addMovement(e)
            // Undoes the shift so later handlers see the original local coordinates.
            e.offsetLocation(-deltaX, -deltaY)
        }

        @JvmStatic
        fun createTypeface(family: String?, w: l, intStyle: Int): Typeface {
            // The shared default is used only for style 0, weight l.w and a null or empty family.
            if (intStyle == 0 && w == l.w && (family == null || family.length == 0)) {
                return Typeface.DEFAULT
            }
            // Only intStyle 1 means italic; any other value is upright.
            return Typeface.create(if (family == null) Typeface.DEFAULT else Typeface.create(family, 0), w.m, intStyle == 1)
        }

        @JvmStatic
        fun findToolbarTitle(toolbar: Toolbar): TextView? {
            val childCount = toolbar.childCount
            for (i in 0 until childCount) {
                val titleView = toolbar.getChildAt(i)
                // Returns the first TextView child whose text matches the title, or null if none
                // does.
                if (titleView is TextView && TextUtils.equals(titleView.text, toolbar.title)) return titleView
            }
            return null
        }

        @JvmStatic
        fun parseOverflowMode(mode: String): YogaOverflow? {
            // Locale.ROOT keeps case folding independent of the device locale. Unrecognised modes
            // return null.
            val lower = mode.lowercase(Locale.ROOT)
            if (lower == "hidden") return YogaOverflow.HIDDEN
            if (lower == "visible") return YogaOverflow.VISIBLE
            if (lower == "scroll") return YogaOverflow.SCROLL
            return null
        }
    }
}
