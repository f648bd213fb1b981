/*
 * Tests coroutineBlock, which builds a coroutine body that watches one property of an
 * ObservedState, chosen by the variant, and hands each value to the given callback. Variants 0, 1
 * and 2 follow currentPage, settledPage and isScrollInProgress from snapshot state. They emit the
 * starting value first and skip repeats. Any other variant forwards every item from source.updates
 * as it is sent.
 */
package app.ui.props

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import observable.ObservedState
import org.junit.Assert.assertEquals
import org.junit.Test

class CoroutineBlockTest {
    companion object {
        // Stack-trace recovery of coroutine exceptions probes android.os.Build, which fails outside
        // Robolectric and leaves the class broken for the Robolectric tests run later in this JVM.
        init { System.setProperty("kotlinx.coroutines.stacktrace.recovery", "false") }
    }

    // Runs coroutineBlock's coroutine while changes are made and applied, then stops it. After each
    // change, yield lets the collector take it before the next one is made.
    private fun collected(variant: Int, changes: List<ObservedState.() -> Unit>): List<Any?> {
        val state = ObservedState()
        val got = mutableListOf<Any?>()
        runBlocking {
            // The body runs as a child of runBlocking, so it must be cancelled before runBlocking
            // can return.
            val job = launch { coroutineBlock(state, { value: Any? -> got += value }, variant).invoke(this) }
            yield()
            for (change in changes) {
                state.change()
                // Snapshot state written outside a snapshot reaches observers only after apply
                // notifications are sent.
                Snapshot.sendApplyNotifications()
                yield()
            }
            job.cancel()
        }
        return got
    }

    @Test fun variant0DeliversDistinctCurrentPages() {
        // The second currentPage = 2 repeats a value, and the settledPage change is on another
        // property, so neither adds an entry.
        assertEquals(listOf(0, 2, 1), collected(0, listOf({ currentPage = 2 }, { currentPage = 2 }, { settledPage = 3 }, { currentPage = 1 })))
    }

    @Test fun variant1DeliversDistinctSettledPages() {
        assertEquals(listOf(0, 3), collected(1, listOf({ settledPage = 3 }, { currentPage = 4 }, { settledPage = 3 })))
    }

    @Test fun variant2DeliversDistinctScrollInProgress() {
        assertEquals(listOf(false, true, false), collected(2, listOf({ isScrollInProgress = true }, { isScrollInProgress = true }, { isScrollInProgress = false })))
    }

    @Test fun otherVariantsForwardEveryUpdateWithoutDedup() {
        // Both identical drags arrive, unlike the deduplicated variants.
        assertEquals(listOf("drag", "drag", "stop"), collected(7, listOf({ source.updates.tryEmit("drag") }, { source.updates.tryEmit("drag") }, { source.updates.tryEmit("stop") })))
    }
}
