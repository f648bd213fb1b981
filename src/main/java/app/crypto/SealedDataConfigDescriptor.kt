/*
 * Builds a static description of SealedDataConfig with two Int properties, ivLength and tagLength,
 * and index-based get and set hooks for them. Both PropertyDescriptors share one private accessor,
 * which maps index 0 to ivLength and index 1 to tagLength. Both types are the non-nullable INT, so
 * the setter rejects null for either property.
 */
package app.crypto

import app.readonly.AccessLevel
import bindings.ChipPressedBinding
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory.INT
import expo.modules.crypto.aes.records.SealedDataConfig
import flags.FieldFlags
import markers.AnnotationMarker
import meta.ClassAnnotation

/**
 * Describes the properties of [SealedDataConfig] and reads or writes them by index.
 */
class SealedDataConfigDescriptor() : PropertyAccessor {

	companion object {
		/**
		 * One stateless accessor, referenced by both PropertyDescriptors.
		 */
		private val accessor = SealedDataConfigDescriptor()

		@JvmField
		val descriptor = ClassDescriptor(
			clazz = SealedDataConfig::class.java,
			annotations = arrayOf(
				ClassAnnotation(ChipPressedBinding::class.java, 15, AccessLevel.PUBLIC),
			),
			fields = arrayOf(
				PropertyDescriptor(
					name = "ivLength",
					annotations = arrayOf(
						ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
					),
					type = INT,
					index = 0,
					propertyAccessor = accessor
				),
				PropertyDescriptor(
					name = "tagLength",
					annotations = arrayOf(
						ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
					),
					type = INT,
					index = 1,
					propertyAccessor = accessor
				),
			),
			fieldAccess = arrayOf(
				FieldFlags(6),
				FieldFlags(6),
				FieldFlags(6),
				FieldFlags(6),
				FieldFlags(6),
				FieldFlags(6),
			)
		)
	}

	/**
	 * Returns the property boxed as Any?. Any index other than 0 or 1 throws
	 * IndexOutOfBoundsException.
	 */
	override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? =
		when (index) {
			// Index 0 reads ivLength.
			0 -> (instance as SealedDataConfig).ivLength
			// Index 1 reads tagLength.
			1 -> (instance as SealedDataConfig).tagLength
			else -> throw IndexOutOfBoundsException("$index")
		}

	/**
	 * The value must be a boxed Int. A null value or another number type, such as a Long, throws
	 * from the cast.
	 */
	override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
		// A non-SealedDataConfig instance fails the cast in the chosen branch.
		when (index) {
			// Index 0 writes ivLength.
			0 -> (instance as SealedDataConfig).ivLength = value as Int
			// Index 1 writes tagLength.
			1 -> (instance as SealedDataConfig).tagLength = value as Int
			else -> throw IndexOutOfBoundsException("$index")
		}
	}
}
