// Stand-in for Compose's text field value: the text with its selection (start high, end low) and composition range.
package app.textvalue

import app.richtext.PackedRange

class TextValue(@JvmField val text: CharSequence, @JvmField val selection: Long, @JvmField val composition: PackedRange?) :
    CharSequence by text
