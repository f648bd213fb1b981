// Stand-in for a renamed holder of semantics keys; e is a Unit-valued marker key.
package o1

import androidx.compose.ui.semantics.SemanticsPropertyKey

object x_2 {
    @JvmField
    val e = SemanticsPropertyKey<Unit>("x_2.e")
}
