// Stand-in for Compose's text-field internals: its state and buffer, the line-break filter and offset mapping, and its modifier node.
package app.textfield

import androidx.compose.runtime.State
import app.textvalue.TextValue

class TextBuffer(@JvmField var value: TextValue) {
    fun snapshot() = value
}

class FieldTextState(@JvmField val buffer: TextBuffer, @JvmField val layoutParams: State<*>)

/** Which side of a replaced range an offset inside it goes to. */
class LayoutParamsValue(@JvmField val afterWedge: Boolean)

class FilteredText(@JvmField val value: TextValue, @JvmField val mapping: OffsetMappingBuilder)

/** Replacements in output offsets: (start, start + original length, new length). */
class OffsetMappingBuilder(capacity: Int, @JvmField val inverted: Boolean) {
    private val replacements = ArrayList<IntArray>(capacity)

    fun addReplacement(start: Int, end: Int, newLength: Int) {
        replacements.add(intArrayOf(start, end, newLength))
    }

    /** Maps an original offset to the output; one inside a replaced range goes to its start, or its end when [toEnd]. */
    fun map(offset: Int, toEnd: Boolean): Int {
        var delta = 0
        for ((start, end, length) in replacements) {
            val originalStart = start - delta
            if (offset <= originalStart) break
            if (offset < originalStart + end - start) return if (toEnd) start + length else start
            delta += length - (end - start)
        }
        return offset + delta
    }
}

class LineBreakFilter {
    companion object {
        /** Maps a packed range (start high, end low) through [mapping]. */
        fun mapOffset(range: Long, mapping: OffsetMappingBuilder, params: LayoutParamsValue): Long {
            val start = mapping.map((range shr 32).toInt(), params.afterWedge)
            val end = mapping.map(range.toInt(), params.afterWedge)
            return (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
        }
    }
}

class CursorState {
    var resets = 0
        private set

    fun reset() {
        resets++
    }
}

/** The text field's modifier node, its own `node`; it records the layer invalidations it was asked for. */
class TextFieldNode(@JvmField var isAttached: Boolean, @JvmField val locals: Map<Any, Any?>) {
    @JvmField val cursorState = CursorState()
    @JvmField var layerInvalidations = 0
    val node get() = this
}

class TextFieldCore(@JvmField val layoutNode: TextFieldNode)
