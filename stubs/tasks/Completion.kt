// Stand-in for the renamed completion handle; a kotlinx CompletableDeferred holds the result.
package tasks

import kotlinx.coroutines.CompletableDeferred

class Completion {
    @JvmField val result = CompletableDeferred<Any?>()

    fun complete(value: Any?): Boolean = result.complete(value)
}
