package ui.clock

/** The popup a picker shows; its effect is built by DispatchingLambda#27. */
class PopupHolder
