// Stand-in for the renamed border semantics: it puts a style value under the border key.
package accessibility

import androidx.compose.ui.semantics.SemanticsPropertyKey
import styling.StyleValue

object BorderDescriptor {
    @JvmField val borderKey = SemanticsPropertyKey<StyleValue>("Border")

    @JvmStatic
    fun applyTo(receiver: PropertyReceiver, value: StyleValue) {
        receiver[borderKey] = value
    }
}
