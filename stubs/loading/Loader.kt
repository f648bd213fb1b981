// Stand-in for a renamed loader: work that yields a result.
package loading

fun interface Loader {
    fun load(): Any?
}
