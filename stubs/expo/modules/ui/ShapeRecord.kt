// Stand-in for Expo UI's shape record (the shape props as one record) and its corner radii and type.
package expo.modules.ui

class ShapeRecord(
    var cornerRounding: Float,
    var smoothing: Float,
    var verticesCount: Int,
    var innerRadius: Float,
    var radius: Float,
    var cornerRadii: CornerRadii?,
    var type: ShapeType,
)

class CornerRadii

enum class ShapeType { POLYGON, STAR }
