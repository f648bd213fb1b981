/*
 * Runs one of four suspending tasks against a CacheRepository, chosen by caseIndex. Case 0 loads
 * device config if needed and, when a device-list flow is set, passes it the current local and
 * connected devices. Case 1 observes changes. The other cases read a CacheRepositoryAdapter
 * through snapshotFlow, drop consecutive duplicates and collect what is left into a
 * CacheRepositoryRef.
 */
package app.textlayout

import androidx.compose.runtime.snapshotFlow
import cache.CacheRepository
import cache.CacheRepositoryRef
import cache.ChangeComparator
import flows.FlowCollectorAdapter
import flows.FlowHelper
import kotlin.jvm.internal.Ref

class SuspendTaskCoroutine(
    val owner: CacheRepository,
    val caseIndex: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                owner.loadDeviceConfigIfNeeded()
                val deviceListFlow = owner.deviceListOnDeviceListFlow
                if (deviceListFlow != null) {
                    val devices = owner.textState.currentValue().localDevices
                    val connected = owner.textState.currentValue().connectedDevices
                    deviceListFlow.notifyChange(devices, connected)
                }
            }
            1 -> {
                owner.observeChanges()
            }
            2 -> {
                val flow = snapshotFlow(CacheRepositoryAdapter(owner, 5))
                val comparator = ChangeComparator.DEFAULT
                val keySelector = FlowHelper.defaultKeySelector
                val mapped = FlowHelper.distinctUntilChanged(flow, keySelector, comparator)
                val block = CacheRepositoryRef(owner, 0)
                val latest = Ref.ObjectRef<Any?>()

                // A snapshotFlow does not complete on its own, so collecting it keeps this case
                // running until its coroutine is cancelled.
                mapped.collect(FlowCollectorAdapter(latest, 0, block))
            }
            else -> {
                val flow = snapshotFlow(CacheRepositoryAdapter(owner, 4))
                // MultiCaseFunction(22) maps each value to whether it is null, so only switches
                // between null and non-null reach the collector.
                val mapper = MultiCaseFunction(22)

                val mapped = FlowHelper.distinctUntilChanged(flow, mapper, FlowHelper.defaultEquivalence)

                val collector = CacheRepositoryRef(owner, 1)

                mapped.collect(collector)
            }
        }
    }
}
