// Stand-in for the renamed Compose tooltip box component: records each call it is given.
package tooltip

import compose.Composer
import events.EventHandler
import expo.modules.ui.TooltipBoxViewProps
import scope.ContentScope

object TooltipBox {
    val calls = mutableListOf<List<Any?>>()

    @JvmStatic
    fun content(scope: ContentScope, props: TooltipBoxViewProps, second: EventHandler, first: EventHandler, composer: Composer, changed: Int) {
        calls += listOf("content", scope, props, second, first, composer, changed)
    }
}
