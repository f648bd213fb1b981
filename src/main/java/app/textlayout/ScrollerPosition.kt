package app.textlayout

import androidx.compose.foundation.gestures.Orientation

/** Scroll position of a text field: the direction it scrolls in and the offset scrolled so far. */
class ScrollerPosition(
    val orientation: Orientation,
    var offset: Float,
)
