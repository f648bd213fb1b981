package app.ui.props

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import observable.ObservedState

// Builds the coroutine that forwards changes of [state] to [callback]; [variant] selects what is observed.
fun coroutineBlock(state: ObservedState, callback: Function1<*, *>, variant: Int): suspend CoroutineScope.() -> Unit =
  when (variant) {
    // Variants 0 to 2 rerun the snapshot read whenever state it reads changes.
    // distinctUntilChanged drops values equal to the previous one, so callback runs only on real
    // changes.
    0 -> {
      {
        snapshotFlow(SnapshotReader(state, 0)).distinctUntilChanged().collect(CallbackCollector(callback, 1))
      }
    }
    1 -> {
      {
        snapshotFlow(SnapshotReader(state, 1)).distinctUntilChanged().collect(CallbackCollector(callback, 2))
      }
    }
    2 -> {
      {
        snapshotFlow(SnapshotReader(state, 3)).distinctUntilChanged().collect(CallbackCollector(callback, 3))
      }
    }
    else -> {
      {
        // Collects the shared flow; this never returns normally.
        state.source.updates.collect(CallbackCollector(callback, 4))
      }
    }
  }
