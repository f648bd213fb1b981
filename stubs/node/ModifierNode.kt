// Stand-in for what a Compose Modifier.Node gets from being attached (on the real Modifier.Node): its layout node and its measurement invalidations.
package node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

abstract class ModifierNode : Modifier.Node() {
    var layoutNode: LayoutNodeInfo? = null
    var measurementInvalidations: Int = 0
}

/** The layout node a modifier node is attached to: its direction and the composition locals provided there. */
class LayoutNodeInfo(
    val layoutDirection: LayoutDirection,
    val locals: Map<CompositionLocal<*>, Any?>,
)
