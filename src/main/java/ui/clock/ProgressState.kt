/*
 * Holds a progress value that starts at 0 and changes only through update.
 */
package ui.clock

/** A progress indicator's value. */
class ProgressState {
    var progress = 0f
        private set

    fun update(value: Float) {
        progress = value
    }
}
