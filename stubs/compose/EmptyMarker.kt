// Stand-in for the renamed Compose empty-slot marker: what a slot holds before anything is remembered in it.
package compose

class EmptyMarker internal constructor() {
    override fun toString() = "Empty"
}
