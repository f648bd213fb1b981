// Stand-in for the renamed Compose focus owner, a FocusManager: records each focus move (direction, force) it was asked for.
package K0

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class q_2 : FocusManager {
    val moves = mutableListOf<Pair<Int, Boolean>>()

    fun moveFocus(direction: Int, force: Boolean): Boolean = moves.add(direction to force)

    override fun clearFocus(force: Boolean) {}

    override fun moveFocus(focusDirection: FocusDirection): Boolean = false
}
