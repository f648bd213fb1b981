/*
 * Runs checkRecord on the two dropdown-menu record descriptors, supplying one sample value per
 * property in index order.
 */
package dallatix

import android.graphics.Color
import descriptors.checkRecord
import expo.modules.ui.menu.ExposedDropdownMenuBoxProps
import expo.modules.ui.menu.ExposedDropdownMenuProps
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each record descriptor of this package: a value set at each index reads back and stands on the record under the described name. */
@RunWith(RobolectricTestRunner::class)
class DallatixDescriptorsTest {
    /**
     * Box props take a Boolean, then a list of maps.
     */
    @Test fun exposedDropdownMenuBoxPropsByIndex() = checkRecord(ExposedDropdownMenuBoxPropsDescriptor.descriptor, ::ExposedDropdownMenuBoxProps, true, listOf(mapOf("k1" to 1)))

    /**
     * Menu props take a Boolean, a Color, then a list of maps.
     */
    @Test fun exposedDropdownMenuPropsByIndex() = checkRecord(ExposedDropdownMenuPropsDescriptor.descriptor, ::ExposedDropdownMenuProps, true, Color(), listOf(mapOf("k2" to 2)))
}
