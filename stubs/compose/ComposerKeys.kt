// Stand-in for the renamed Compose Composer companion that holds the empty-slot marker.
package compose

object ComposerKeys {
    @JvmField
    val Empty = EmptyMarker()
}
