// Stand-in for Compose's text-field selection state: drag position and handle, field value, and the text layout it reads lines from.
package app.selection

import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import app.geometry.PackedOffset
import app.text.DragHandle
import app.textvalue.TextValue

class SelectionController(
    private val drag: PackedOffset?,
    private val value: TextValue,
    @JvmField val draggingHandle: State<DragHandle?>,
    @JvmField val layoutState: FieldLayoutState?,
    @JvmField val offsetMapping: OffsetMapping,
) {
    fun dragPosition() = drag

    fun visibleText() = value

    fun fieldValue() = value
}

class FieldLayoutState(private val info: LayoutInfo?, @JvmField val textHolder: TextHolder) {
    fun layoutInfo() = info
}

class TextHolder(@JvmField val text: AnnotatedString?)

/** The laid-out text and where it sits: window positions are moved into the layout by its origin. */
class LayoutInfo(private val originX: Float, private val originY: Float, @JvmField val result: TextLines) {
    fun toLayout(position: Long): Long {
        val x = Float.fromBits((position shr 32).toInt()) - originX
        val y = Float.fromBits(position.toInt()) - originY
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

/** One laid-out line: its text offsets [start, end), its horizontal span and its top and bottom. */
class TextLine(val start: Int, val end: Int, val left: Float, val right: Float, val top: Float, val bottom: Float)

/** The text's lines; it serves both as the layout result and as its paragraphs. */
class TextLines(private val lines: List<TextLine>) {
    val paragraphs get() = this

    fun lineForOffset(offset: Int) = lines.indexOfFirst { offset < it.end }.let { if (it < 0) lines.size - 1 else it }

    fun lineLeft(line: Int) = lines[line].left

    fun lineRight(line: Int) = lines[line].right

    fun lineTop(line: Int) = lines[line].top

    fun lineBottom(line: Int) = lines[line].bottom
}

/** A renamed merged lambda's factory, known by its selector. */
class DefaultFactory(@JvmField val kind: Int)
