// Stand-in for the renamed kotlinx coroutine builders; runs the real coroutineScope.
package coroutines

object CoroutineRunner {
    suspend fun runScoped(block: suspend (CoroutineScope) -> Unit) {
        kotlinx.coroutines.coroutineScope { block(this) }
    }
}
