// Stand-in for the renamed Compose interaction source: a shared flow of the updates sent to it.
package observable

import kotlinx.coroutines.flow.MutableSharedFlow

class UpdateSource {
    /**
     * Keeps the default overflow of suspending, unlike Compose's interaction source, which drops
     * the oldest update once its 16 slots fill.
     */
    val updates = MutableSharedFlow<Any>(extraBufferCapacity = 16)
}
