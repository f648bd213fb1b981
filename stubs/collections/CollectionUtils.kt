// Stand-in for the renamed Kotlin collection helpers that turn an array of type arguments into a list.
package collections

object CollectionUtils {
    @JvmStatic fun <T> asList(items: Array<out T>): List<T> = items.asList()
    @JvmStatic fun <T> argumentList(items: Array<out T>): List<T> = asList(items)
    @JvmStatic fun <T> typeArgs(vararg items: T): List<T> = asList(items)
}
