package app.textlayout

import androidx.compose.ui.geometry.Offset

/** Pointer event handler bound to a text session; caseIndex tells the session which event it was. */
class UiEventHandler(
    val session: TextSession,
    val caseIndex: Int,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        session.gestures.add(this to position)
    }
}
