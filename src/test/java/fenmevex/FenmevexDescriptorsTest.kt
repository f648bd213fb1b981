/*
 * Checks the four button record descriptors by index under Robolectric. Each test gives
 * checkRecord a descriptor, the record's constructor and one sample for each property, in the
 * constructor's order.
 */
package fenmevex

import android.graphics.Color
import descriptors.checkRecord
import expo.modules.ui.ShapeRecord
import expo.modules.ui.button.ButtonColors
import expo.modules.ui.button.ButtonProps
import expo.modules.ui.button.ContentPaddingRecord
import expo.modules.ui.button.FloatingActionButtonProps
import expo.modules.ui.button.FloatingActionButtonVariant
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each record descriptor of this package: a value set at each index reads back and stands on the record under the described name. */
@RunWith(RobolectricTestRunner::class)
class FenmevexDescriptorsTest {
    @Test fun buttonColorsByIndex() = checkRecord(ButtonColorsAccessor.descriptor, ::ButtonColors, Color(), Color(), Color(), Color())

    /**
     * Nested records go in with their default values. ContentPaddingRecord's own properties are
     * checked separately in contentPaddingRecordByIndex.
     */
    @Test fun buttonPropsByIndex() = checkRecord(ButtonPropsAccessor.descriptor, ::ButtonProps, ButtonColors(), true, ContentPaddingRecord(), ShapeRecord(), listOf(mapOf("k4" to 4)))

    /**
     * The four doubles run from 0.25 to 3.25, one per index, so no two indices hold the same
     * value.
     */
    @Test fun contentPaddingRecordByIndex() = checkRecord(ContentPaddingAccessor.descriptor, ::ContentPaddingRecord, 0.25, 1.25, 2.25, 3.25)

    @Test fun floatingActionButtonPropsByIndex() = checkRecord(FloatingActionButtonPropsAccessor.descriptor, ::FloatingActionButtonProps, FloatingActionButtonVariant.LARGE, true, Color(), listOf(mapOf("k3" to 3)))
}
