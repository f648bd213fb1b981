/*
 * The node is created with the owner and never reassigned.
 */
package app.ui.elements

// Owns one ProviderNode for its whole life, so every ProviderElement of it attaches the same node.
class NodeOwner {
    @JvmField
    val node = ProviderNode()
}
