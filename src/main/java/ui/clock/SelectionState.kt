package ui.clock

/** An entry of a dialog stack, keyed by the request it belongs to. */
class SelectionState(@JvmField val key: Any?)
