// Stand-in for the renamed Compose snapshotFlow; runs the real one.
package snapshots

import kotlinx.coroutines.flow.Flow

object FlowBuilder {
    fun <T> snapshotFlow(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)
}
