// Stand-in for the expo.modules.filesystem module's record classes and enums that the app's descriptors read and write.
package expo.modules.filesystem



class FileInfo(
    var exists: Boolean = false,
    var uri: String? = null,
    var md5: String? = null,
    var size: Long? = null,
    var modificationTime: Long? = null,
    var creationTime: Long? = null,
)

class WatchEventPayload(
    var type: WatchEventType = WatchEventType.CREATED,
    var path: String = "",
    var isDirectory: Boolean = false,
    var nativeEventFlags: Int = 0,
    var newPath: String? = null,
    var newPathIsDirectory: Boolean? = null,
)

class WatchOptions(
    var debounce: Long = 0L,
    var events: List<String>? = null,
)

class WriteOptions(
    var encoding: EncodingType = EncodingType.UTF8,
    var append: Boolean = false,
)

enum class WatchEventType { CREATED, DELETED }

/**
 * The constants carry no string value here, whereas expo-file-system's EncodingType maps them to
 * "utf8" and "base64".
 */
enum class EncodingType { UTF8, BASE64 }
