package app.ui.props

import kotlinx.coroutines.CoroutineScope
import ui.clock.StateOwner
import kotlin.coroutines.Continuation

// Runs one of the target's suspending transitions, selected by index.
internal suspend fun callTarget(target: StateOwner, index: Int) {
    // Several indices share a transition. Any index outside 0..12, negatives included, runs open()
    // instead of failing.
    when (index) {
        0 -> target.open()
        1 -> target.close()
        2 -> target.expand()
        3 -> target.collapse()
        4 -> target.open()
        5 -> target.expand()
        6 -> target.open()
        7 -> target.expand()
        8 -> target.open()
        9 -> target.close()
        10 -> target.collapse()
        11 -> target.close()
        12 -> target.expand()
        else -> target.open()
    }
}

// The coroutine body that launch and withContext take: callTarget for the index it was built with.
internal class SuspendCallAdapter(val target: StateOwner, completion: Continuation<*>?, val index: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = callTarget(target, index)
}
