// Stand-in for the expo.modules.documentpicker module's record classes and enums that the app's descriptors read and write.
package expo.modules.documentpicker

import android.net.Uri

class DocumentInfo(
    var uri: Uri = Uri.EMPTY,
    var name: String = "",
    var mimeType: String? = null,
    var size: Long? = null,
    var lastModified: Long = 0L,
)

class DocumentPickerOptions(
    var copyToCacheDirectory: Boolean = false,
    var type: List<String> = emptyList(),
    var multiple: Boolean = false,
)

class DocumentPickerResult(
    var canceled: Boolean = false,
    var assets: List<DocumentInfo>? = null,
)
