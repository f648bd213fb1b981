// Stand-in for the renamed selection-handle semantics: the value (kind, packed position, anchor, visibility) and its key.
package selection

import textfield.HandleKind

data class HandleInfo(val kind: HandleKind, val position: Long, val anchor: HandleAnchor, val visible: Boolean)

enum class HandleAnchor { Middle }

object SelectionProperties {
    @JvmField val handleInfoKey = androidx.compose.ui.semantics.SemanticsPropertyKey<HandleInfo>("SelectionHandleInfo")
}
