/*
 * Builds one static description of CiphertextOptions, naming its two properties, includeTag and
 * outputFormat, with their types and positions, and supplies get and set hooks that reach those
 * properties by position. Every PropertyDescriptor in the list shares the same private accessor. A
 * caller holding a descriptor passes the target object and that descriptor's index to
 * `__pika$PropertyGet` or `__pika$PropertySet`. The index values in the field list must match the
 * when branches below, or values land on the wrong property.
 */
package app.crypto

import app.readonly.AccessLevel
import bindings.ChipPressedBinding
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory.BOOLEAN
import descriptors.TypeFactory.typeOf
import expo.modules.crypto.aes.enums.DataFormat
import expo.modules.crypto.aes.records.CiphertextOptions
import flags.FieldFlags
import markers.AnnotationMarker
import meta.ClassAnnotation

/**
 * Describes the properties of [CiphertextOptions] and reads or writes them by index.
 */
class CiphertextOptionsDescriptor() : PropertyAccessor {

	companion object {
		/**
		 * Created once when the companion object initialises and handed to both
		 * PropertyDescriptors; it keeps no state of its own.
		 */
		private val accessor = CiphertextOptionsDescriptor()

		@JvmField
		val descriptor = ClassDescriptor(
			clazz = CiphertextOptions::class.java,
			annotations = arrayOf(
				ClassAnnotation(ChipPressedBinding::class.java, 15, AccessLevel.PUBLIC),
			),
			fields = arrayOf(
				PropertyDescriptor(
					name = "includeTag",
					annotations = arrayOf(
						ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
					),
					type = BOOLEAN,
					index = 0,
					propertyAccessor = accessor
				),
				PropertyDescriptor(
					name = "outputFormat",
					annotations = arrayOf(
						ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
					),
					type = typeOf(DataFormat::class.java, isOptional = false, arguments = null),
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
	 * An index outside 0..1 throws IndexOutOfBoundsException whose message is just the index, so
	 * index 2 gives "2". A null or differently typed instance fails the cast with an exception.
	 */
	override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? =
		when (index) {
			0 -> (instance as CiphertextOptions).includeTag
			1 -> (instance as CiphertextOptions).outputFormat
			else -> throw IndexOutOfBoundsException("$index")
		}

	/**
	 * No conversion happens here: index 0 needs a Boolean and index 1 a DataFormat. A null value
	 * or one of another type throws from the cast.
	 */
	override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
		when (index) {
			0 -> (instance as CiphertextOptions).includeTag = value as Boolean
			1 -> (instance as CiphertextOptions).outputFormat = value as DataFormat
			else -> throw IndexOutOfBoundsException("$index")
		}
	}
}
