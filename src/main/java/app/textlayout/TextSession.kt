/*
 * Each GestureHandler that fires appends itself and its position to gestures, in firing order.
 */
package app.textlayout

import androidx.compose.ui.geometry.Offset

/** The text that one pointer session acts on. Its gesture handlers report here which of them fired and where. */
class TextSession {
    val gestures = ArrayList<Pair<Any, Offset>>()
}
