/*
 * Drives SuspendTaskCoroutine against a CacheRepository built from two fixed list pairs, with one
 * test per case number given to its constructor. Cases 0 and 1 finish on their own, so those tests
 * simply await invoke. Cases 2 and up keep collecting, so collectWhile runs them in a child job,
 * applies snapshot writes one at a time, and cancels the job at the end.
 */
package app.textlayout

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Rect
import cache.CacheRepository
import cache.DeviceListFlow
import cache.DeviceLists
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SuspendTaskCoroutineTest {
    /**
     * The two pairs differ in both halves, so each assertion can tell which one reached the
     * repository.
     */
    private val first = DeviceLists(listOf("tv"), listOf("speaker"))
    private val second = DeviceLists(listOf("tv", "car"), emptyList())

    @Test
    fun caseZeroLoadsConfigThenPublishesDeviceLists() = runTest {
        val repo = CacheRepository(first, emptyFlow())
        repo.deviceListOnDeviceListFlow = DeviceListFlow()
        SuspendTaskCoroutine(repo, 0).invoke(null)
        assertTrue(repo.configLoaded)
        // Case 0 publishes the two halves as a Pair, here [tv] to [speaker], rather than the
        // DeviceLists record.
        assertEquals(listOf("tv") to listOf("speaker"), repo.deviceListOnDeviceListFlow!!.lists.value)
        // With no flow set the config still loads and nothing is published.
        val bare = CacheRepository(first, emptyFlow())
        SuspendTaskCoroutine(bare, 0).invoke(null)
        assertTrue(bare.configLoaded)
        assertNull(bare.deviceListOnDeviceListFlow)
    }

    @Test
    fun caseOneObservesRepositoryChanges() = runTest {
        val repo = CacheRepository(first, flowOf(second))
        SuspendTaskCoroutine(repo, 1).invoke(null)
        // Case 1 copies the repository's flow into textState, so the state ends as second, the
        // only item of flowOf(second).
        assertEquals(second, repo.textState.currentValue())
    }

    private fun TestScope.collectWhile(repo: CacheRepository, case: Int, changes: List<() -> Unit>) {
        // Cases 2 and up never return by themselves, so the call runs in a launched job that is
        // cancelled once every change is applied.
        val job = launch { SuspendTaskCoroutine(repo, case).invoke(null) }
        // Lets the job start collecting before any change, so the starting value is recorded as
        // well.
        runCurrent()
        for (change in changes) {
            change()
            // Writes made outside a composition reach snapshot observers only after apply
            // notifications are sent, and the collector would not see the change otherwise.
            Snapshot.sendApplyNotifications()
            runCurrent()
        }
        job.cancel()
    }

    @Test
    fun caseTwoCollectsDistinctTextStates() = runTest {
        val repo = CacheRepository(first, emptyFlow())
        collectWhile(repo, 2, listOf({ repo.textState.value = second }, { repo.textState.value = second.copy() }))
        // The copy equals second and is dropped, so first, second and the copy give two entries,
        // each tagged 0.
        assertEquals(listOf(0 to first, 0 to second), repo.collected)
    }

    @Test
    fun otherCasesCollectOnlyNullnessChangesOfBounds() = runTest {
        val repo = CacheRepository(first, emptyFlow())
        val a = Rect(0f, 0f, 1f, 1f)
        val b = Rect(0f, 0f, 2f, 2f)
        collectWhile(repo, 3, listOf({ repo.layoutBounds = a }, { repo.layoutBounds = b }, { repo.layoutBounds = null }))
        // Only a switch between null and non-null is recorded. The sequence null, a, b, null gives
        // three entries tagged 1, and b is skipped because it is still non-null.
        assertEquals(listOf(1 to null, 1 to a, 1 to null), repo.collected)
    }
}
