/*
 * Builds a static description of GeocodeResponse with four numeric properties and index-based get
 * and set hooks for them. latitude and longitude are required Doubles, accuracy is a nullable
 * Float, and altitude is a nullable Double. All four PropertyDescriptors share one private
 * accessor, which dispatches on indexes 0 to 3 in the order the field list declares them. The
 * setter casts rather than converts, so each value must arrive with exactly the declared boxed
 * type.
 */
package app.location

import app.readonly.AccessLevel
import bindings.ChipPressedBinding
import descriptors.ClassDescriptor
import descriptors.EmptyAnnotations
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory.DOUBLE
import descriptors.TypeFactory.NULLABLE_DOUBLE
import descriptors.TypeFactory.NULLABLE_FLOAT
import expo.modules.location.records.GeocodeResponse
import markers.AnnotationMarker
import meta.ClassAnnotation

/**
 * Describes the properties of [GeocodeResponse] and reads or writes them by index.
 */
class GeocodeResponseDescriptor() : PropertyAccessor {

	companion object {
		/**
		 * Single stateless accessor used by all four PropertyDescriptors.
		 */
		private val accessor = GeocodeResponseDescriptor()

		@JvmField
		val descriptor = ClassDescriptor(
			clazz = GeocodeResponse::class.java,
			annotations = arrayOf(
				ClassAnnotation(ChipPressedBinding::class.java, 15, AccessLevel.PUBLIC),
			),
			fields = arrayOf(
				PropertyDescriptor(
					name = "latitude",
					annotations = arrayOf(
						ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
					),
					type = DOUBLE,
					index = 0,
					propertyAccessor = accessor
				),
				PropertyDescriptor(
					name = "longitude",
					annotations = arrayOf(
						ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
					),
					type = DOUBLE,
					index = 1,
					propertyAccessor = accessor
				),
				PropertyDescriptor(
					name = "accuracy",
					annotations = arrayOf(
						ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
					),
					type = NULLABLE_FLOAT,
					index = 2,
					propertyAccessor = accessor
				),
				PropertyDescriptor(
					name = "altitude",
					annotations = arrayOf(
						ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
					),
					type = NULLABLE_DOUBLE,
					index = 3,
					propertyAccessor = accessor
				),
			),
			fieldAccess = EmptyAnnotations.FIELD_FLAGS
		)
	}

	/**
	 * The index must lie in 0..3. Index 4 throws IndexOutOfBoundsException("4"), and a
	 * non-GeocodeResponse instance fails the cast.
	 */
	override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? =
		when (index) {
			// Index 0 reads latitude as a boxed Double.
			0 -> (instance as GeocodeResponse).latitude
			// Index 1 reads longitude as a boxed Double.
			1 -> (instance as GeocodeResponse).longitude
			// accuracy is typed NULLABLE_FLOAT, so the result is a boxed Float or null.
			2 -> (instance as GeocodeResponse).accuracy
			// altitude is typed NULLABLE_DOUBLE, so the result is a boxed Double or null.
			3 -> (instance as GeocodeResponse).altitude
			else -> throw IndexOutOfBoundsException("$index")
		}

	/**
	 * Each branch casts value to its property's exact type, so a wrong type or a null for a
	 * required property throws.
	 */
	override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
		when (index) {
			// latitude is non-nullable, so null throws here.
			0 -> (instance as GeocodeResponse).latitude =value as Double
			// longitude is non-nullable, so null throws here.
			1 -> (instance as GeocodeResponse).longitude =value as Double
			// The cast needs a Float or null. A boxed Double such as 5.0 is a different class and
			// throws instead of being narrowed to Float.
			2 -> (instance as GeocodeResponse).accuracy =value as Float?
			3 -> (instance as GeocodeResponse).altitude =value as Double?
			else -> throw IndexOutOfBoundsException("$index")
		}
	}
}
