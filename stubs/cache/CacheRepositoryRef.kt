// Stand-in for the renamed collector lambda that passes collected values back to the repository under its slot.
package cache

import kotlinx.coroutines.flow.FlowCollector

class CacheRepositoryRef(
    val owner: CacheRepository,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.collected.add(caseIndex to value)
    }
}
