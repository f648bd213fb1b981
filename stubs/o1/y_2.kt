// Stand-in for a renamed holder of Android-only semantics keys; a is a Boolean flag.
package o1

import androidx.compose.ui.semantics.SemanticsPropertyKey

object y_2 {
    @JvmField
    val a = SemanticsPropertyKey<Boolean>("y_2.a")
}
