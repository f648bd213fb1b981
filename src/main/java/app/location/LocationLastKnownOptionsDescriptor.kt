/*
 * Builds a static description of LocationLastKnownOptions with two nullable Double properties,
 * maxAge and requiredAccuracy, and index-based get and set hooks for them. Both
 * PropertyDescriptors share one private accessor, which dispatches on index 0 or 1. Any other
 * index throws IndexOutOfBoundsException.
 */
package app.location

import app.readonly.AccessLevel
import bindings.ChipPressedBinding
import descriptors.ClassDescriptor
import descriptors.EmptyAnnotations
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory.NULLABLE_DOUBLE
import expo.modules.location.records.LocationLastKnownOptions
import markers.AnnotationMarker
import meta.ClassAnnotation

/**
 * Describes the properties of [LocationLastKnownOptions] and reads or writes them by index.
 */
class LocationLastKnownOptionsDescriptor() : PropertyAccessor {

	companion object {
		/**
		 * Single stateless accessor used by both PropertyDescriptors.
		 */
		private val accessor = LocationLastKnownOptionsDescriptor()

		@JvmField
		val descriptor = ClassDescriptor(
			clazz = LocationLastKnownOptions::class.java,
			annotations = arrayOf(
				ClassAnnotation(ChipPressedBinding::class.java, 15, AccessLevel.PUBLIC),
			),
			fields = arrayOf(
				PropertyDescriptor(
					name = "maxAge",
					annotations = arrayOf(
						ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
					),
					type = NULLABLE_DOUBLE,
					index = 0,
					propertyAccessor = accessor
				),
				PropertyDescriptor(
					name = "requiredAccuracy",
					annotations = arrayOf(
						ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
					),
					type = NULLABLE_DOUBLE,
					index = 1,
					propertyAccessor = accessor
				),
			),
			fieldAccess = EmptyAnnotations.FIELD_FLAGS
		)
	}

	/**
	 * A non-LocationLastKnownOptions instance fails the cast, and an index other than 0 or 1
	 * throws IndexOutOfBoundsException.
	 */
	override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? =
		when (index) {
			// Index 0 reads maxAge as a boxed Double or null.
			0 -> (instance as LocationLastKnownOptions).maxAge
			// Index 1 reads requiredAccuracy as a boxed Double or null.
			1 -> (instance as LocationLastKnownOptions).requiredAccuracy
			else -> throw IndexOutOfBoundsException("$index")
		}

	/**
	 * Both properties accept null, but a non-null value must be a boxed Double.
	 */
	override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
		// The index picks the property, in the same order as the field list.
		when (index) {
			// An Int such as 5 is a different boxed class from Double, so it throws here rather
			// than becoming 5.0.
			0 -> (instance as LocationLastKnownOptions).maxAge = value as Double?
			1 -> (instance as LocationLastKnownOptions).requiredAccuracy = value as Double?
			else -> throw IndexOutOfBoundsException("$index")
		}
	}
}
