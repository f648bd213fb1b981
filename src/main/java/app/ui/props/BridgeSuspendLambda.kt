package app.ui.props

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import ui.clock.StateOwner

// Runs the adapter for the given index in the scope's context; cancellation is ignored.
internal suspend fun BridgeSuspendLambda(
    scope: CoroutineScope,
    target: StateOwner,
    index: Int
) {
    // A cancelled call returns normally instead of propagating. Any other exception still reaches
    // the caller.
    try {
        withContext(
            scope.coroutineContext,
            SuspendCallAdapter(target, null, index)
        )
    } catch (e: CancellationException) {
        // cancelled — fall through
    }
}
