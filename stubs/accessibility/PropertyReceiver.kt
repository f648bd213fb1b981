// Stand-in for the renamed semantics property receiver; Compose's SemanticsConfiguration keeps the values.
package accessibility

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class PropertyReceiver(@JvmField val config: SemanticsConfiguration = SemanticsConfiguration()) :
    SemanticsPropertyReceiver by config {
    fun <T> c(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
}
