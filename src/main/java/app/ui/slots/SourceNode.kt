package app.ui.slots

import androidx.compose.ui.Modifier

// The node of a ModifierElement; keeps the element's current source.
internal class SourceNode : Modifier.Node() {
    lateinit var source: ElementSource
}
