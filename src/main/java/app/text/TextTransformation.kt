package app.text

import androidx.compose.ui.text.AnnotatedString

/** Styled text with the builder callbacks still to run on it; the result is kept in [text]. */
class TextTransformation(@JvmField var text: AnnotatedString?, @JvmField val callbacks: List<Any?>)

/** What a builder callback works on: the text so far, which the callback may replace. */
class TextBuilderScope(@JvmField var text: AnnotatedString?)
