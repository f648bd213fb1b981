// Stand-in for the renamed prepared text-field selection: the text value, its selection packed in a long, and the word and line boundaries around the cursor.
package selection

import androidx.compose.ui.text.input.TextFieldValue

class SelectionContext(val value: TextFieldValue) {
    /** Selection start in the high 32 bits and end (the cursor) in the low 32 bits. */
    val selection: Long
        get() = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFFFFFFL)

    private val cursor: Int
        get() = value.selection.end

    /** Start of the word before the cursor (skipping the gap before it), or null when none is before it. */
    fun wordStartBefore(): Int? {
        var i = cursor
        while (i > 0 && !Character.isLetterOrDigit(value.text[i - 1])) i--
        while (i > 0 && Character.isLetterOrDigit(value.text[i - 1])) i--
        return i.takeIf { it != cursor }
    }

    /** End of the word after the cursor (skipping the gap before it), or null when none is after it. */
    fun wordEndAfter(): Int? {
        var i = cursor
        while (i < value.text.length && !Character.isLetterOrDigit(value.text[i])) i++
        while (i < value.text.length && Character.isLetterOrDigit(value.text[i])) i++
        return i.takeIf { it != cursor }
    }

    /** Start of the cursor's line, or null when the cursor is already there. */
    fun lineStartBefore(): Int? = (value.text.lastIndexOf('\n', cursor - 1) + 1).takeIf { it != cursor }

    /** End of the cursor's line, or null when the cursor is already there. */
    fun lineEndAfter(): Int? {
        val newline = value.text.indexOf('\n', cursor)
        return (if (newline < 0) value.text.length else newline).takeIf { it != cursor }
    }
}
