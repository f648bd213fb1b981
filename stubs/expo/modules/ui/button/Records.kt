// Stand-in for the expo.modules.ui.button module's record classes and enums that the app's descriptors read and write.
package expo.modules.ui.button

import android.graphics.Color
import expo.modules.ui.ShapeRecord

class ButtonColors(
    var containerColor: Color? = null,
    var contentColor: Color? = null,
    var disabledContainerColor: Color? = null,
    var disabledContentColor: Color? = null,
)

class ButtonProps(
    var colors: ButtonColors = ButtonColors(),
    var enabled: Boolean = false,
    var contentPadding: ContentPaddingRecord? = null,
    var shape: ShapeRecord? = null,
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class ContentPaddingRecord(
    var start: Double? = null,
    var top: Double? = null,
    var end: Double? = null,
    var bottom: Double? = null,
)

class FloatingActionButtonProps(
    var variant: FloatingActionButtonVariant = FloatingActionButtonVariant.SMALL,
    var expanded: Boolean = false,
    var containerColor: Color? = null,
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

enum class FloatingActionButtonVariant { SMALL, LARGE }
