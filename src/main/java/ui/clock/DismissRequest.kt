package ui.clock

/**
 * What a dialog stack entry's selection key is matched against (DispatchingLambda#20).
 */
interface DismissRequest
