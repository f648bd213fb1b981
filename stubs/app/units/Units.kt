// Stand-in for Compose's Density read by call, and names for Compose's boxed IntSize (units.IntSizeBox).
package app.units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class DensityUnits(private val density: Density) {
    fun roundToPx(dp: Dp) = with(density) { dp.roundToPx() }

    fun toPx(dp: Dp) = with(density) { dp.toPx() }
}

typealias PackedSize = units.IntSizeBox
typealias PixelSize = units.IntSizeBox
