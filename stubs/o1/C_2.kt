// Stand-in for the renamed Compose SemanticsPropertyReceiver: c(key, value) sets a property in a real SemanticsConfiguration.
package o1

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

open class C_2 {
    @JvmField
    val config = SemanticsConfiguration()

    fun <T> c(key: SemanticsPropertyKey<T>, value: T) {
        config[key] = value
    }
}
