// Stand-in for Expo UI's shape record (the shape props as one record) and its corner radii and type.
package expo.modules.ui

class ShapeRecord(
    var cornerRounding: Float = 0f,
    var smoothing: Float = 0f,
    var verticesCount: Int = 6,
    var innerRadius: Float = 0f,
    var radius: Float = 0f,
    var cornerRadii: CornerRadii? = null,
    var type: ShapeType = ShapeType.POLYGON,
)

class CornerRadii

enum class ShapeType { POLYGON, STAR }
