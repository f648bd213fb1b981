// Stand-in for renamed helpers: a reflected record field, and rounding a float size to a packed int size.
package app.support

import java.lang.reflect.Field
import kotlin.math.roundToInt

class ReflectedProperty(private val field: Field) {
    fun annotations(): List<Annotation> = field.annotations.asList()

    fun returnType(): Class<*> = field.type
}

object SizeRounding {
    /** Width and height as float bits (high, low) to the nearest ints (high, low). */
    fun round(size: Long): Long {
        val width = Float.fromBits((size shr 32).toInt()).roundToInt()
        val height = Float.fromBits(size.toInt()).roundToInt()
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}
