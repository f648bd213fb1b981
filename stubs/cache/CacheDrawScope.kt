// Stand-in for Compose's CacheDrawScope: density, the scope being drawn, and onDraw returning the block to draw with.
package cache

import androidx.compose.ui.unit.Density
import drawing.DrawScope

class CacheDrawScope(@JvmField val context: DrawScope, override val density: Float) : Density {
    /**
     * Fixed at 1, unlike Compose, whose fontScale follows the node's density.
     */
    override val fontScale = 1f

    fun onDraw(block: (DrawScope) -> Unit): (DrawScope) -> Unit = block
}
