package ui.clock

import androidx.compose.ui.unit.dp

/** Sizes shared by the sheet's parts. */
object ClockDefaults {
    /** Space above the drag handle. */
    val topPadding = 22.dp
}
