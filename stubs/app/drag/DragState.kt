// Stand-in for the renamed text-field drag state: whether a drag is going on.
package app.drag

class DragState(@JvmField var isActive: Boolean)
