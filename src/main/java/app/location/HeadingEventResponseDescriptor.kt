/*
 * Builds a static description of HeadingEventResponse with two optional properties, watchId as a
 * nullable Int and heading as an optional Heading, and index-based get and set hooks for them.
 * Both PropertyDescriptors share one private accessor, which maps index 0 to watchId and index 1
 * to heading. Because both types are nullable, the setter accepts null for either index.
 */
package app.location

import app.readonly.AccessLevel
import bindings.ChipPressedBinding
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory.NULLABLE_INT
import descriptors.TypeFactory.typeOf
import expo.modules.location.records.HeadingEventResponse
import expo.modules.location.records.Heading
import flags.FieldFlags
import markers.AnnotationMarker
import meta.ClassAnnotation

/**
 * Describes the properties of [HeadingEventResponse] and reads or writes them by index.
 */
class HeadingEventResponseDescriptor() : PropertyAccessor {

	companion object {
		/**
		 * One accessor without state, shared by both PropertyDescriptors.
		 */
		private val accessor = HeadingEventResponseDescriptor()

		@JvmField
		val descriptor = ClassDescriptor(
			clazz = HeadingEventResponse::class.java,
			annotations = arrayOf(
				ClassAnnotation(ChipPressedBinding::class.java, 15, AccessLevel.PUBLIC),
			),
			fields = arrayOf(
				PropertyDescriptor(
					name = "watchId",
					annotations = arrayOf(
						ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
					),
					type = NULLABLE_INT,
					index = 0,
					propertyAccessor = accessor
				),
				PropertyDescriptor(
					name = "heading",
					annotations = arrayOf(
						ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
					),
					type = typeOf(Heading::class.java, isOptional = true, arguments = null),
					index = 1,
					propertyAccessor = accessor
				),
			),
			fieldAccess = arrayOf(
				FieldFlags(6),
			)
		)
	}

	/**
	 * Valid indexes are 0 and 1. Others throw IndexOutOfBoundsException with the index as its
	 * message.
	 */
	override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? =
		when (index) {
			// Boxed Int or null, as NULLABLE_INT declares.
			0 -> (instance as HeadingEventResponse).watchId
			// Heading or null, as the descriptor marks it optional.
			1 -> (instance as HeadingEventResponse).heading
			else -> throw IndexOutOfBoundsException("$index")
		}

	/**
	 * Values are cast, not converted, so the caller must pass the declared type or null.
	 */
	override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
		when (index) {
			// A Long or Double value throws here even if its number would fit in an Int.
			0 -> (instance as HeadingEventResponse).watchId = value as Int?
			1 -> (instance as HeadingEventResponse).heading = value as Heading?
			else -> throw IndexOutOfBoundsException("$index")
		}
	}
}
