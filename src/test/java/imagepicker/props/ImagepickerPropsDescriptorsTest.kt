/*
 * Checks the image picker options and response descriptors by index. It then separately checks the
 * one options property that is computed from another and cannot be written.
 */
package imagepicker.props

import descriptors.checkRecord
import expo.modules.imagepicker.CameraType
import expo.modules.imagepicker.CropShape
import expo.modules.imagepicker.DefaultTab
import expo.modules.imagepicker.ImagePickerAsset
import expo.modules.imagepicker.ImagePickerOptions
import expo.modules.imagepicker.ImagePickerResponse
import expo.modules.imagepicker.JSMediaTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import expo.modules.imagepicker.MediaTypes
import org.junit.Test

/** Each record descriptor of this package: a value set at each index reads back and stands on the record under the described name. */
class ImagepickerPropsDescriptorsTest {
    /**
     * Fourteen samples are passed, for indices 0 to 13. nativeMediaTypes, at index 14, is
     * read-only and is tested below.
     */
    @Test fun imagePickerOptionsByIndex() = checkRecord(ImagePickerOptionsAccessor.descriptor, ::ImagePickerOptions, true, true, 2.25, 13, true, true, arrayOf(JSMediaTypes.VIDEOS), 17, 3 to 4, CropShape.OVAL, CameraType.FRONT, true, DefaultTab.ALBUMS, true)

    @Test fun imagePickerResponseByIndex() = checkRecord(ImagePickerResponseAccessor.descriptor, ::ImagePickerResponse, true, listOf(ImagePickerAsset()))

    @Test fun nativeMediaTypesIsReadOnly() {
        val record = ImagePickerOptions(mediaTypes = arrayOf(JSMediaTypes.VIDEOS))
        val p = ImagePickerOptionsAccessor.descriptor.properties[14]
        assertEquals("nativeMediaTypes", p.name)
        // nativeMediaTypes is computed from mediaTypes: a record whose mediaTypes holds only
        // JSMediaTypes.VIDEOS reads back MediaTypes.VIDEO.
        assertEquals(MediaTypes.VIDEO, p.accessor.`__pika$PropertyGet`(record, 14))
        assertThrows(UnsupportedOperationException::class.java) { p.accessor.`__pika$PropertySet`(record, 14, MediaTypes.ALL) }
    }
}
