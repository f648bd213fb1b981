// Stand-in for Expo UI's shape view props.
package expo.modules.ui

class ShapeProps(
    val cornerRounding: Float,
    val smoothing: Float,
    val verticesCount: Int,
    val innerRadius: Float,
    val radius: Float,
    val cornerRadii: CornerRadii?,
    val type: ShapeType,
)
