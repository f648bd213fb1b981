// Stand-in for the expo.modules.ui.menu module's record classes and enums that the app's descriptors read and write.
package expo.modules.ui.menu

import android.graphics.Color

class ExposedDropdownMenuBoxProps(
    var expanded: Boolean = false,
    var modifiers: List<Map<String, Any?>> = emptyList(),
)

class ExposedDropdownMenuProps(
    var expanded: Boolean = false,
    var containerColor: Color? = null,
    var modifiers: List<Map<String, Any?>> = emptyList(),
)
