// Stand-in for the renamed kotlinx flow distinctUntilChanged (key selector and equivalence), built on the real operator.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

object FlowHelper {
    val defaultKeySelector: (Any?) -> Any? = { it }
    val defaultEquivalence: (Any?, Any?) -> Boolean = { old, new -> old == new }

    /** Drops each value whose key is equivalent to the key of the value before it. */
    fun <T> distinctUntilChanged(
        flow: Flow<T>,
        keySelector: (T) -> Any?,
        areEquivalent: (Any?, Any?) -> Boolean,
    ): Flow<T> = flow.map { keySelector(it) to it }
        .distinctUntilChanged { old, new -> areEquivalent(old.first, new.first) }
        .map { it.second }
}
