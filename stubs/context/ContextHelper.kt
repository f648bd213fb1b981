// Stand-in for renamed kotlinx.coroutines CoroutineScope(context): a scope over a context, given a Job if it has none.
package context

import concurrent.CoroutineScope
import kotlin.coroutines.CoroutineContext

object ContextHelper {
    fun wrap(context: CoroutineContext): CoroutineScope {
        val scope = kotlinx.coroutines.CoroutineScope(context)
        return CoroutineScope { scope.coroutineContext }
    }
}
