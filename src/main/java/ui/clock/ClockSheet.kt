/*
 * Small holders read by the clock screen's dispatched actions: a Progress yields a value each time
 * it is asked, and SheetState pairs a sheet position with an optional animation. ClockSheet and
 * SheetDismissal carry nullable state and callbacks that readers must check before use.
 */
package ui.clock

import androidx.compose.runtime.State

/** A value read when asked for, such as an animation's progress or a sheet's position. */
fun interface Progress<T> {
    fun current(): T
}

/** Where a sheet rests: positions up to 0.02 count as Collapsed, anything further as Expanded. */
enum class SheetValue { Collapsed, Expanded }

/** A sheet's position and the animation moving it, if any. */
class SheetState(val position: Progress<*>, val anim: Any? = null)

/** The clock sheet's animation; progress 0 means it is at rest. */
class ClockAnimImpl(val progress: Progress<Float>)

/** The clock's sheet; state stays null until the sheet is shown. */
class ClockSheet(val state: SheetState?)

/** Dismissing a sheet: onDismiss runs only while isDismissed holds false. */
class SheetDismissal(val isDismissed: State<*>, val onDismiss: (() -> Unit)?)

/** An action on the clock screen, run when the user triggers it. */
fun interface Controller {
    fun invoke()
}
