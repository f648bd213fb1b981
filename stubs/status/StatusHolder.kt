// Stand-in for a renamed holder of a status state.
package status

import androidx.compose.runtime.State

class StatusHolder(val status: State<*>)

class Status
