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

/** Layout coordinates: the size packed as width in the high 32 bits and height in the low 32 bits. */
class Coordinates(private val packedSize: Long) {
    fun packedSize(): Long = packedSize
}
