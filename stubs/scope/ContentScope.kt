// Stand-in for the renamed Expo Compose view scope: the host that receives the events its content dispatches, and records them.
package scope

import compose.ViewState

open class ContentScope {
    val dispatched = mutableListOf<Pair<ViewState, Any?>>()

    fun dispatch(state: ViewState, payload: Any?) {
        dispatched += state to payload
    }
}
