// Stand-in for a renamed holder of a snapshot state.
package state

import androidx.compose.runtime.State

class StateHolder(val state: State<*>)

class Snapshot
