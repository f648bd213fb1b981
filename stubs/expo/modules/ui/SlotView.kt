// Stand-in for Expo UI's SlotView: a child view that marks itself as the parent's slot of one name; isSlotWithName checks for it.
package expo.modules.ui

import android.content.Context
import events.EventCallback
import expo.modules.kotlin.views.ExpoComposeView

class SlotView(context: Context) : ExpoComposeView(context) {
    var slotName: String? = null

    @get:JvmName("getOnSlotEvent\$expo_ui_release")
    var onSlotEvent: EventCallback? = null
}

/** Whether [view] is the slot named [slotName]. */
fun isSlotWithName(view: ExpoComposeView, slotName: String): Boolean = view is SlotView && view.slotName == slotName
