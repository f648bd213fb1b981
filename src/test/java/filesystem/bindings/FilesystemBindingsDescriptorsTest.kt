/*
 * Checks the file-system record descriptors for FileInfo, WatchEventPayload, WatchOptions and
 * WriteOptions by index. Each test gives checkRecord the descriptor, the constructor and one
 * sample for each property.
 */
package filesystem.bindings

import descriptors.checkRecord
import expo.modules.filesystem.EncodingType
import expo.modules.filesystem.FileInfo
import expo.modules.filesystem.WatchEventPayload
import expo.modules.filesystem.WatchEventType
import expo.modules.filesystem.WatchOptions
import expo.modules.filesystem.WriteOptions
import org.junit.Test

/** Each record descriptor of this package: a value set at each index reads back and stands on the record under the described name. */
class FilesystemBindingsDescriptorsTest {
    /**
     * The Long samples 13L, 14L and 15L sit at positions 3 to 5, so each index holds a value that
     * no other index has.
     */
    @Test fun fileInfoByIndex() = checkRecord(FileInfoAccessor.descriptor, ::FileInfo, true, "s1", "s2", 13L, 14L, 15L)

    @Test fun watchEventPayloadByIndex() = checkRecord(WatchEventPayloadAccessor.descriptor, ::WatchEventPayload, WatchEventType.DELETED, "s1", true, 13, "s4", true)

    @Test fun watchOptionsByIndex() = checkRecord(WatchOptionsAccessor.descriptor, ::WatchOptions, 10L, listOf("s1"))

    @Test fun writeOptionsByIndex() = checkRecord(WriteOptionsAccessor.descriptor, ::WriteOptions, EncodingType.BASE64, true)
}
