// Stand-in for the renamed pager controller that keeps packed offsets inside its limits.
package pager

import androidx.compose.ui.geometry.Offset

class PagerController(@JvmField val origin: Long, @JvmField val limits: Long) {
    /** Clamps each coordinate of the packed offset into [origin, limits]. */
    fun clampOffset(origin: Long, value: Long, limits: Long): Long {
        val min = Offset(origin)
        val max = Offset(limits)
        val v = Offset(value)
        return Offset(v.x.coerceIn(min.x, max.x), v.y.coerceIn(min.y, max.y)).packedValue
    }
}
