// Stand-in for the renamed Compose detectTapGestures: installs the tap handlers on the pointer scope.
package gestures

import androidx.compose.ui.geometry.Offset
import pointer.TimeSource

object TapGestures {
    fun detectTaps(
        scope: TimeSource,
        onDoubleTap: (Offset) -> Unit,
        onLongPress: (Offset) -> Unit,
        onPress: (Offset) -> Unit,
        onTap: (Offset) -> Unit,
    ) {
        // Only records the four handlers and never calls them, unlike Compose, which awaits
        // pointer input and invokes them.
        scope.received.addAll(listOf(onDoubleTap, onLongPress, onPress, onTap))
    }
}
