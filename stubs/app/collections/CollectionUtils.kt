// Stand-in for the renamed Kotlin collection helpers that list their arguments (vararg forms of package collections).
package app.collections

object CollectionUtils {
    @JvmStatic fun <T> asList(vararg items: T): List<T> = collections.CollectionUtils.asList(items)
}

fun <T> flatList(vararg items: T): List<T> = collections.CollectionUtils.asList(items)
