// Stand-in for Expo UI's pathFromShapeRecord: the vertices of a polygon or star shape in a draw size.
package expo.modules.ui

import androidx.compose.ui.geometry.Size
import graphics.ShapePath
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/** Vertices on a circle of radius * half the smaller side; a star alternates with innerRadius. */
fun pathFromShapeRecord(shape: ShapeRecord, size: Long, density: Any?): ShapePath {
    val s = Size(size)
    val star = shape.type == ShapeType.STAR
    val n = shape.verticesCount * (if (star) 2 else 1)
    val outer = shape.radius * minOf(s.width, s.height) / 2
    val points = FloatArray(n * 2)
    for (i in 0 until n) {
        val r = if (star && i % 2 == 1) outer * shape.innerRadius else outer
        val a = 2 * PI * i / n
        points[2 * i] = s.width / 2 + r * cos(a).toFloat()
        points[2 * i + 1] = s.height / 2 + r * sin(a).toFloat()
    }
    return ShapePath(points)
}
