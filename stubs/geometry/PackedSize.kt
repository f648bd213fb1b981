// Stand-in for the renamed boxed Compose Size: width and height packed in one long (real Size does the math).
package geometry

import androidx.compose.ui.geometry.Size

class PackedSize(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun isEmpty(packedValue: Long): Boolean = Size(packedValue).isEmpty()
    }
}
