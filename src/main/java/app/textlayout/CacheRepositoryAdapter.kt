/*
 * Lets a repository be passed as a no-argument function whose result depends on the caseIndex
 * fixed at construction.
 */
package app.textlayout

import cache.CacheRepository

/**
 * Reads one snapshot value of a repository for snapshotFlow: caseIndex 4 reads the layout bounds
 * (null until laid out), any other value the current text state.
 */
class CacheRepositoryAdapter(
    val owner: CacheRepository,
    val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Any index but 4 falls through to the text state, so 0 and 7 read the same value.
        return when (caseIndex) {
            4 -> owner.layoutBounds
            else -> owner.textState.currentValue()
        }
    }
}
