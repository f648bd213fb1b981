// Stand-in for the renamed Compose Offset as a plain pair of floats.
package animation

data class Vector2(val x: Float, val y: Float)
