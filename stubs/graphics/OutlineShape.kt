// Stand-in for Compose's Shape: the outline (here its bounding rectangle) for a packed size, direction and density.
package graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

fun interface OutlineShape {
    /**
     * Gives only a bounding Rect, unlike Compose's Shape, which returns an Outline that may be
     * rounded or a path.
     */
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Rect
}
