// Stand-in for Compose's invalidateLayer on a modifier node: counts the layer invalidations the node was asked for.
package app.nodes

import app.textfield.TextFieldNode

object NodeUpdates {
    fun invalidateLayer(node: TextFieldNode) {
        node.layerInvalidations++
    }
}
