// Stand-in for the renamed transition property scope: values set by key, and the coordinates of the laid-out node.
package node

import transition.TransitionKey

class PropertyScope(private val coordinates: Coordinates) {
    private val values = HashMap<TransitionKey<*>, Any?>()

    fun coordinates(): Coordinates = coordinates

    fun <T> set(key: TransitionKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: TransitionKey<T>): T? = values[key] as T?
}

/**
 * Layout coordinates: the size packed as width in the high 32 bits and height in the low 32 bits,
 * and where their origin lies in the window (x and y float bits packed the same way).
 */
class Coordinates(private val packedSize: Long, private val windowOrigin: Long = 0L) {
    fun packedSize(): Long = packedSize

    /** A local position (float bits, x high) moved into the window. */
    fun toWindow(local: Long): Long {
        val x = Float.fromBits((local shr 32).toInt()) + Float.fromBits((windowOrigin shr 32).toInt())
        val y = Float.fromBits(local.toInt()) + Float.fromBits(windowOrigin.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
