// Stand-in for the renamed Compose TextStyle helpers; resolves with the real ui-text code.
package text

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.resolveDefaults as resolveStyleDefaults

object TextStyles {
    fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle = resolveStyleDefaults(style, direction)
}
