// Stand-in for the expo.modules.crypto.aes.enums module's record classes and enums that the app's descriptors read and write.
package expo.modules.crypto.aes.enums



enum class DataFormat { BYTES, BASE64 }
