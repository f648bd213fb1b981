// Stand-in for the renamed semantics property keys: a flag key that holds Unit when set.
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

object SemanticsKeys {
    val unitFlag = SemanticsPropertyKey<Unit>("UnitFlag")
}
