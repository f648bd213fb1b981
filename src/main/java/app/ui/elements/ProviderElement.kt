/*
 * Exposes an owner's existing ProviderNode as a modifier element; create hands back that node
 * instead of building one.
 */
package app.ui.elements

import androidx.compose.ui.node.ModifierNodeElement

class ProviderElement(@JvmField val owner: NodeOwner) : ModifierNodeElement<ProviderNode>() {
    override fun create(): ProviderNode = owner.node
    override fun update(node: ProviderNode) {}
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = owner.node.hashCode()
}
