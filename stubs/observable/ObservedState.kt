// Stand-in for the renamed Compose pager state: page values kept in snapshot state, and the source of its interaction updates.
package observable

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ObservedState {
    var currentPage by mutableIntStateOf(0)
    var settledPage by mutableIntStateOf(0)
    var isScrollInProgress by mutableStateOf(false)
    val source = UpdateSource()
}
