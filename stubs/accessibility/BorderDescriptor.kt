// Stand-in for the renamed border semantics: it puts a style value under the border key.
package accessibility

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import styling.StyleValue

object BorderDescriptor {
    @JvmField val borderKey = SemanticsPropertyKey<StyleValue>("Border")

    @JvmStatic
    fun applyTo(receiver: SemanticsPropertyReceiver, value: StyleValue) {
        receiver[borderKey] = value
    }
}
