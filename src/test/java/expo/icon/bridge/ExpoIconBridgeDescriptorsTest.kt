/*
 * Checks the IconProps and Source record descriptors by index under Robolectric, passing
 * checkRecord each descriptor, the record's constructor and one sample for each property.
 */
package expo.icon.bridge

import android.graphics.Color
import androidx.compose.runtime.mutableStateOf
import descriptors.checkRecord
import expo.modules.ui.icon.IconProps
import expo.modules.ui.icon.Source
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each record descriptor of this package: a value set at each index reads back and stands on the record under the described name. */
@RunWith(RobolectricTestRunner::class)
class ExpoIconBridgeDescriptorsTest {
    /**
     * Every IconProps property is a Compose state, so each sample is wrapped in mutableStateOf.
     */
    @Test fun iconPropsByIndex() = checkRecord(IconPropsDescriptor.descriptor, ::IconProps, mutableStateOf(Source()), mutableStateOf(Color()), mutableStateOf(true), mutableStateOf(13), mutableStateOf("s4"), mutableStateOf(listOf(mapOf("k5" to 5))))

    @Test fun sourceByIndex() = checkRecord(SourceDescriptor.descriptor, ::Source, "s0", 11, 12, 3.25)
}
