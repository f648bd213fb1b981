/*
 * Builds a static description of DecryptOptions with two properties, output and additionalData,
 * and provides index-based get and set hooks over them. Both PropertyDescriptors carry the same
 * private accessor. To read or write a property, a caller passes the object and the descriptor's
 * index to that accessor. additionalData is described as an optional Either of ByteArray or
 * String. That is why its setter accepts null, while output's setter does not.
 */
package app.crypto

import app.readonly.AccessLevel
import bindings.ChipPressedBinding
import descriptors.ClassDescriptor
import descriptors.EmptyAnnotations
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory.STRING
import descriptors.TypeFactory.collectionType
import descriptors.TypeFactory.typeOf
import expo.modules.crypto.aes.enums.DataFormat
import expo.modules.crypto.aes.records.DecryptOptions
import expo.modules.kotlin.types.Either
import markers.AnnotationMarker
import meta.ClassAnnotation

/**
 * Describes the properties of [DecryptOptions] and reads or writes them by index.
 */
class DecryptOptionsDescriptor() : PropertyAccessor {

	companion object {
		/**
		 * Single instance shared by both PropertyDescriptors below; it holds no state, so one copy
		 * serves every DecryptOptions object.
		 */
		private val accessor = DecryptOptionsDescriptor()

		@JvmField
		val descriptor = ClassDescriptor(
			clazz = DecryptOptions::class.java,
			annotations = arrayOf(
				ClassAnnotation(ChipPressedBinding::class.java, 15, AccessLevel.PUBLIC),
			),
			fields = arrayOf(
				PropertyDescriptor(
					name = "output",
					annotations = arrayOf(
						ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
					),
					type = typeOf(DataFormat::class.java, isOptional = false, arguments = null),
					index = 0,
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
					index = 1,
					propertyAccessor = accessor
				),
			),
			fieldAccess = EmptyAnnotations.FIELD_FLAGS
		)
	}

	/**
	 * The index must be 0 or 1, matching the index values in the field list. Any other index
	 * throws IndexOutOfBoundsException, and a non-DecryptOptions instance fails the cast.
	 */
	override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? =
		when (index) {
			0 -> (instance as DecryptOptions).output
			// The descriptor marks this property optional, so null is a legal result.
			1 -> (instance as DecryptOptions).additionalData
			else -> throw IndexOutOfBoundsException("$index")
		}

	/**
	 * Values are cast, not converted, so the caller must already hold the declared type for the
	 * given index.
	 */
	override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
		when (index) {
			// output is non-optional, so a null value throws from this cast.
			0 -> (instance as DecryptOptions).output = value as DataFormat
			// The cast checks only that value is an Either or null. Its type arguments are erased
			// at run time, so an Either holding other types is not rejected here.
			1 -> (instance as DecryptOptions).additionalData = value as Either<ByteArray, String>?
			else -> throw IndexOutOfBoundsException("$index")
		}
	}
}
