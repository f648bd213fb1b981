package app.ui.slots

// Holds one value; a slot lambda unwraps it.
class ValueHolder(@JvmField val value: Any?)
