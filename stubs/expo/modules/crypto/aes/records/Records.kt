// Stand-in for the expo.modules.crypto.aes.records module's record classes and enums that the app's descriptors read and write.
package expo.modules.crypto.aes.records

import expo.modules.crypto.aes.enums.DataFormat
import expo.modules.kotlin.types.Either
import expo.modules.kotlin.types.EitherOfThree

class CiphertextOptions(
    var includeTag: Boolean = false,
    var outputFormat: DataFormat = DataFormat.BYTES,
)

class DecryptOptions(
    var output: DataFormat = DataFormat.BYTES,
    var additionalData: Either<ByteArray, String>? = null,
)

class EncryptOptions(
    var nonce: EitherOfThree<String, ByteArray, Int>? = null,
    var tagLength: Int? = null,
    var additionalData: Either<ByteArray, String>? = null,
)

class SealedDataConfig(
    var ivLength: Int = 0,
    var tagLength: Int = 0,
)
