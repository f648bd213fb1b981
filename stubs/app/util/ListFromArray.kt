// Stand-in for the renamed Kotlin helper that turns an array into a list (package collections).
package app.util

fun <T> listFromArray(items: Array<out T>): List<T> = collections.CollectionUtils.asList(items)
