// Stand-in for the renamed typed key/value entry of a serialized buffer.
package buffers

class BufferEntry(
    val key: String,
    val type: Type,
    private val value: Any?,
) {
    enum class Type { BOOLEAN, INT, DOUBLE, STRING, MAP, LONG, NULL }

    fun booleanValue(): Boolean = value as Boolean

    fun intValue(): Int = value as Int

    fun doubleValue(): Double = value as Double

    fun stringValue(): String = value as String

    fun mapValue(): Map<*, *> = value as Map<*, *>

    fun longValue(): Long = value as Long
}
