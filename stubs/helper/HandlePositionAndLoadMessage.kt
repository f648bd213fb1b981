// Stand-in for a renamed helper object: where a selection handle sits in the window, and the message for an image that failed to load.
package helper

import selection.InputMode
import selection.SelectionManager

object HandlePositionAndLoadMessage {
    /**
     * handle and anchor are packed float offsets (x high 32 bits, y low); size packs int width and
     * height the same way. The handle is moved by the anchor and, in touch mode, raised by half the
     * height so the finger leaves it visible.
     */
    @JvmStatic
    fun handlePosition(handle: Long, manager: SelectionManager, anchor: Long, size: Long): Long {
        val lift = if (manager.inputMode.value == InputMode.Touch) size.toInt() / 2f else 0f
        val x = Float.fromBits((handle shr 32).toInt()) + Float.fromBits((anchor shr 32).toInt())
        val y = Float.fromBits(handle.toInt()) + Float.fromBits(anchor.toInt()) - lift
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** The message for an image that could not be loaded from [uri]. */
    @JvmStatic
    fun imageLoadFailureMessage(uri: Any?): String = "Could not load the image at $uri"
}
