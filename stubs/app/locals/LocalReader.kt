// Stand-in for Compose's currentValueOf on a modifier node: reads a composition local the node was given.
package app.locals

import app.textfield.TextFieldNode

object LocalReader {
    /**
     * A local missing from the node's map gives null in this stub, unlike Compose, which gives the
     * local's default value.
     */
    fun current(node: TextFieldNode, local: Any): Any? = node.locals[local]
}
