// Stand-in for the renamed collector lambda: keeps the latest value in a ref, then passes it on to its block.
package flows

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FlowCollectorAdapter(
    val latest: Ref.ObjectRef<Any?>,
    val caseIndex: Int,
    val block: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        latest.element = value
        block.emit(value)
    }
}
