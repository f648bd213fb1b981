// Stand-in names for the real Compose ui-text classes: TextStyle, SpanStyle and an annotated range.
package text

typealias TextStyle = androidx.compose.ui.text.TextStyle
typealias SpanStyle = androidx.compose.ui.text.SpanStyle
typealias AnnotatedRange = androidx.compose.ui.text.AnnotatedString.Range<Any>
