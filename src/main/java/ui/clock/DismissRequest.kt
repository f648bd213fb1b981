package ui.clock

/**
 * What a dialog stack entry's selection key is matched against (DispatchingLambda#20).
 */
interface DismissRequest {
    /** The value a sheet asks confirmValueChange about before it partially expands (TaskRunner#25). */
    object PartiallyExpanded : DismissRequest
}

/** A dialog stack entry is known by the request it belongs to (TaskRunner#26). */
typealias DialogEntry = DismissRequest
