// Stand-in for the renamed Kotlin collections facade.
package stdlib

object CollectionUtils {
    fun <T> listOf(vararg items: T): List<T> = kotlin.collections.listOf(*items)
}
