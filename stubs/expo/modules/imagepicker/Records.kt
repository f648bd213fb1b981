// Stand-in for the expo.modules.imagepicker module's record classes and enums that the app's descriptors read and write.
package expo.modules.imagepicker



class ImagePickerOptions(
    var allowsEditing: Boolean = false,
    var allowsMultipleSelection: Boolean = false,
    var quality: Double = 0.0,
    var selectionLimit: Int = 0,
    var base64: Boolean = false,
    var exif: Boolean = false,
    var mediaTypes: Array<JSMediaTypes> = arrayOf(JSMediaTypes.IMAGES),
    var videoMaxDuration: Int = 0,
    var aspect: Pair<Int, Int>? = null,
    var shape: CropShape = CropShape.RECTANGLE,
    var cameraType: CameraType = CameraType.BACK,
    var orderedSelection: Boolean = false,
    var defaultTab: DefaultTab = DefaultTab.PHOTOS,
    var legacy: Boolean = false,
) {
    /** The native media kind the JS media types ask for; computed, with no backing field. */
    val nativeMediaTypes: MediaTypes
        get() = when {
            JSMediaTypes.VIDEOS !in mediaTypes -> MediaTypes.IMAGE
            JSMediaTypes.IMAGES !in mediaTypes -> MediaTypes.VIDEO
            else -> MediaTypes.ALL
        }
}

class ImagePickerResponse(
    var canceled: Boolean = false,
    var assets: List<ImagePickerAsset>? = null,
)

enum class CropShape { RECTANGLE, OVAL }

enum class CameraType { BACK, FRONT }

enum class DefaultTab { PHOTOS, ALBUMS }

enum class JSMediaTypes { IMAGES, VIDEOS }

enum class MediaTypes { IMAGE, VIDEO, ALL }

class ImagePickerAsset
