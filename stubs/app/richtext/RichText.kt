// Stand-in names for Compose ui-text: AnnotatedString, its ranges, a URL link, and a text range packed in a long.
package app.richtext

typealias StyledText = androidx.compose.ui.text.AnnotatedString
typealias AnnotatedRange = text.AnnotatedRange
typealias UrlItem = androidx.compose.ui.text.LinkAnnotation.Url

/** A text range: start in the high 32 bits, end in the low 32. */
class PackedRange(@JvmField val packed: Long)
