/*
 * Tests callTarget and SuspendCallAdapter, which apply one of four sheet transitions (open, close,
 * expand or collapse), chosen by an index, to a StateOwner.
 */
package app.ui.props

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import ui.clock.StateOwner
import kotlin.coroutines.EmptyCoroutineContext

class SuspendCallAdapterTest {
    // Runs the index on a closed, collapsed sheet and on an open, expanded one; the two results tell the four transitions apart.
    private suspend fun transition(index: Int): String {
        val closed = StateOwner { true }
        val opened = StateOwner { true }.apply { open(); expand() }
        callTarget(closed, index)
        callTarget(opened, index)
        // Only open sets isOpen on the closed sheet, and only expand sets its isExpanded. Of the
        // other two, close clears isOpen on the open sheet, while collapse leaves it open.
        return when {
            closed.isOpen -> "open"
            closed.isExpanded -> "expand"
            !opened.isOpen -> "close"
            else -> "collapse"
        }
    }

    @Test fun indexPicksTransitionAndAnyOtherOpens() = runBlocking {
        // Indices 13 and -1 fall outside 0..12 and open the sheet, like the default.
        assertEquals(
            listOf("open", "close", "expand", "collapse", "open", "expand", "open", "expand", "open", "close", "collapse", "close", "expand", "open", "open"),
            ((0..12) + listOf(13, -1)).map { transition(it) },
        )
    }

    @Test fun adapterRunsAsCoroutineBodyForItsIndex() = runBlocking {
        val owner = StateOwner { true }
        // Index 2 expands without opening, with the adapter serving as the block that withContext
        // runs.
        withContext(EmptyCoroutineContext, SuspendCallAdapter(owner, null, 2))
        assertEquals(listOf(false, true), listOf(owner.isOpen, owner.isExpanded))
    }
}
