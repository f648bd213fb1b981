/*
 * Checks the AES option records' descriptors by passing each descriptor, the record's constructor
 * and one sample value per property to checkRecord. It then checks that a set with a value of the
 * wrong type leaves the record untouched.
 */
package app.crypto

import descriptors.checkRecord
import expo.modules.crypto.aes.enums.DataFormat
import expo.modules.crypto.aes.records.CiphertextOptions
import expo.modules.crypto.aes.records.DecryptOptions
import expo.modules.crypto.aes.records.EncryptOptions
import expo.modules.crypto.aes.records.SealedDataConfig
import expo.modules.kotlin.types.Either
import expo.modules.kotlin.types.EitherOfThree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Each record descriptor of this package: a value set at each index reads back and stands on the record under the described name. */
class AppCryptoDescriptorsTest {
    @Test fun ciphertextOptionsByIndex() = checkRecord(CiphertextOptionsDescriptor.descriptor, ::CiphertextOptions, true, DataFormat.BASE64)

    @Test fun decryptOptionsByIndex() = checkRecord(DecryptOptionsDescriptor.descriptor, ::DecryptOptions, DataFormat.BASE64, Either<ByteArray, String>(byteArrayOf(1)))

    @Test fun encryptOptionsByIndex() = checkRecord(EncryptOptionsDescriptor.descriptor, ::EncryptOptions, EitherOfThree<String, ByteArray, Int>("s0"), 11, Either<ByteArray, String>(byteArrayOf(1)))

    @Test fun sealedDataConfigByIndex() = checkRecord(SealedDataConfigDescriptor.descriptor, ::SealedDataConfig, 10, 11)

    @Test fun aValueOfTheWrongTypeThrowsAndLeavesTheRecord() {
        val record = CiphertextOptions()
        val p = CiphertextOptionsDescriptor.descriptor.properties[0]
        // Index 0 takes a Boolean, as the true sample in the first test shows, so a String fails
        // with ClassCastException.
        assertThrows(ClassCastException::class.java) { p.accessor.`__pika$PropertySet`(record, 0, "yes") }
        // includeTag reads false after the throw, so the failed set did not change the record.
        assertEquals(false, record.includeTag)
    }
}
