package app.text

/** Which selection handle is being dragged. */
enum class DragHandle { Cursor, SelectionStart, SelectionEnd }
