/*
 * Records gestures instead of acting on them: each call appends this handler and the position to
 * the session's list.
 */
package app.textlayout

import androidx.compose.ui.geometry.Offset

/** Gesture handler bound to a text session; caseIndex 0 and 1 are two gestures reported apart. */
class GestureHandler(
    val session: TextSession,
    val caseIndex: Int,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        session.gestures.add(this to position)
    }
}
