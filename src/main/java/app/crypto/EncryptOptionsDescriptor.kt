/*
 * Builds a static description of EncryptOptions with three properties, nonce, tagLength and
 * additionalData, and provides index-based get and set hooks over them. All three
 * PropertyDescriptors point to one shared private accessor, which dispatches on the index to the
 * matching property. nonce is described as an optional EitherOfThree of String, ByteArray or Int,
 * tagLength as a nullable Int, and additionalData as an optional Either of ByteArray or String.
 * All three setters therefore accept null.
 */
package app.crypto

import app.readonly.AccessLevel
import bindings.ChipPressedBinding
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory.INT
import descriptors.TypeFactory.NULLABLE_INT
import descriptors.TypeFactory.STRING
import descriptors.TypeFactory.collectionType
import descriptors.TypeFactory.typeOf
import expo.modules.crypto.aes.records.EncryptOptions
import expo.modules.kotlin.types.Either
import expo.modules.kotlin.types.EitherOfThree
import flags.FieldFlags
import markers.AnnotationMarker
import meta.ClassAnnotation

/**
 * Describes the properties of [EncryptOptions] and reads or writes them by index.
 */
class EncryptOptionsDescriptor() : PropertyAccessor {

	companion object {
		/**
		 * Shared by all three PropertyDescriptors; it has no fields, so one instance is enough.
		 */
		private val accessor = EncryptOptionsDescriptor()

		@JvmField
		val descriptor = ClassDescriptor(
			clazz = EncryptOptions::class.java,
			annotations = arrayOf(
				ClassAnnotation(ChipPressedBinding::class.java, 15, AccessLevel.PUBLIC),
			),
			fields = arrayOf(
				PropertyDescriptor(
					name = "nonce",
					annotations = arrayOf(
						ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
					),
					type = collectionType(
						EitherOfThree::class.java,
						isOptional = true,
						arguments = listOf(
							STRING,
							typeOf(ByteArray::class.java, isOptional = false, arguments = null),
							INT,
						)
					),
					index = 0,
					propertyAccessor = accessor
				),
				PropertyDescriptor(
					name = "tagLength",
					annotations = arrayOf(
						ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
					),
					type = NULLABLE_INT,
					index = 1,
					propertyAccessor = accessor
				),
				PropertyDescriptor(
					name = "additionalData",
					annotations = arrayOf(
						ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
					),
					type = collectionType(
						Either::class.java,
						isOptional = true,
						arguments = listOf(
							typeOf(ByteArray::class.java, isOptional = false, arguments = null),
							STRING,
						)
					),
					index = 2,
					propertyAccessor = accessor
				),
			),
			fieldAccess = arrayOf(
				FieldFlags(6),
			)
		)
	}

	/**
	 * Valid indexes are 0, 1 and 2, in the same order as the field list. Index 3 or a negative
	 * index throws IndexOutOfBoundsException with the index as its message.
	 */
	override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? =
		when (index) {
			// Returns the EitherOfThree as is, or null, since the descriptor marks nonce optional.
			0 -> (instance as EncryptOptions).nonce
			// tagLength is typed NULLABLE_INT, so the result is a boxed Int or null.
			1 -> (instance as EncryptOptions).tagLength
			// Returns the Either as is, or null, since the descriptor marks additionalData
			// optional.
			2 -> (instance as EncryptOptions).additionalData
			else -> throw IndexOutOfBoundsException("$index")
		}

	/**
	 * The value must already match the property's type. The casts reject wrong types but do no
	 * conversion, so a Long for tagLength fails even if it fits in an Int.
	 */
	override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
		// A non-EncryptOptions instance fails the cast in whichever branch the index selects.
		when (index) {
			// Only the EitherOfThree class is checked here. Its String, ByteArray and Int
			// arguments are erased at run time and are not verified by this cast.
			0 -> (instance as EncryptOptions).nonce = value as EitherOfThree<String, ByteArray, Int>?
			1 -> (instance as EncryptOptions).tagLength = value as Int?
			2 -> (instance as EncryptOptions).additionalData = value as Either<ByteArray, String>?
			else -> throw IndexOutOfBoundsException("$index")
		}
	}
}
