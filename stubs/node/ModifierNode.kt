// Stand-in for the Compose Modifier.Node base: the layout node it is attached to and its measurement invalidations.
package node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.unit.LayoutDirection

abstract class ModifierNode {
    var layoutNode: LayoutNodeInfo? = null
    var measurementInvalidations: Int = 0
}

/** The layout node a modifier node is attached to: its direction and the composition locals provided there. */
class LayoutNodeInfo(
    val layoutDirection: LayoutDirection,
    val locals: Map<CompositionLocal<*>, Any?>,
)
