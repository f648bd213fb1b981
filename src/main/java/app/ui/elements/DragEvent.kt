package app.ui.elements

/**
 * A drag and drop event as the drop target receives it; event is the platform event.
 */
class DragEvent(@JvmField val event: android.view.DragEvent)
