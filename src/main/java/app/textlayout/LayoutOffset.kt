package app.textlayout

import androidx.compose.foundation.gestures.Orientation

/**
 * A layout value placed at an offset along its axis.
 */
class LayoutOffset(val value: Orientation, val offset: Float)
