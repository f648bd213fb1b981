/*
 * Checks the three document picker record descriptors by index: each test hands checkRecord a
 * descriptor, the record's constructor and one sample value for each property.
 */
package documentpicker

import android.net.Uri
import descriptors.checkRecord
import expo.modules.documentpicker.DocumentInfo
import expo.modules.documentpicker.DocumentPickerOptions
import expo.modules.documentpicker.DocumentPickerResult
import org.junit.Test

/** Each record descriptor of this package: a value set at each index reads back and stands on the record under the described name. */
class DocumentpickerDescriptorsTest {
    /**
     * The digits in each sample match its position in the list: "s1" is second (index 1), 13L
     * fourth (index 3) and 14L fifth (index 4).
     */
    @Test fun documentInfoByIndex() = checkRecord(DocumentInfoProperties.definition, ::DocumentInfo, Uri.parse("content://doc"), "s1", "s2", 13L, 14L)

    @Test fun documentPickerOptionsByIndex() = checkRecord(DocumentPickerOptionsProperties.definition, ::DocumentPickerOptions, true, listOf("s1"), true)

    @Test fun documentPickerResultByIndex() = checkRecord(DocumentPickerResultProperties.definition, ::DocumentPickerResult, true, listOf(DocumentInfo()))
}
