// Stand-in names for renamed kotlinx.coroutines: the scope and launch that concurrent.CoroutineRunner stands in for.
package Fc

import concurrent.CoroutineRunner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart

typealias u_2 = concurrent.CoroutineScope

object x_2 {
    fun u(scope: u_2, context: CoroutineContext?, start: CoroutineStart?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, mask: Int) =
        CoroutineRunner.launch(scope, context, start, block, mask)
}
