/*
 * Carries an ElementSource into a SourceNode: create sets it on a new node and update replaces it
 * on an existing one, while equality and hashCode depend only on source.
 */
package app.ui.slots

import androidx.compose.ui.node.ModifierNodeElement

internal class ModifierElement(@JvmField val source: ElementSource, function: DispatchFunction?) : ModifierNodeElement<SourceNode>() {
    override fun create(): SourceNode = SourceNode().also { it.source = source }
    override fun update(node: SourceNode) { node.source = source }
    override fun equals(other: Any?): Boolean {
        if (other !is ModifierElement) return false
        return source == other.source
    }
    override fun hashCode(): Int = source.hashCode()
}
