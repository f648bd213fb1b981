package app.ui.slots

// What a ModifierElement hands to its SourceNode; compared with equals.
interface ElementSource
