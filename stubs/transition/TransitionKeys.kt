// Stand-in for the renamed transition property keys.
package transition

class TransitionKey<T>(val name: String) {
    override fun toString(): String = name
}

object TransitionKeys {
    val width = TransitionKey<Float>("width")
    val offset = TransitionKey<Float>("offset")
}
