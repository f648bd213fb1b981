// Stand-in for the renamed sheet drag-handle dimensions.
package app.dimens

import androidx.compose.ui.unit.dp

object Spacing {
    val handleWidth = 32.dp
}
