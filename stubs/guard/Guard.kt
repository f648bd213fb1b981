// Stand-in for the renamed Kotlin helper that reports an element where none can be.
package guard

object Guard {
    fun unexpected(iterator: Iterator<*>): Throwable = IllegalStateException("Unexpected element: ${iterator.next()}")
}
