/*
 * Builds a static description of GeofencingOptions with its single property, regions, a required
 * List of Region, and index-based get and set hooks for it. The PropertyDescriptor points to one
 * private accessor, which serves only index 0. Any other index throws.
 */
package app.location

import app.readonly.AccessLevel
import bindings.ChipPressedBinding
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory.collectionType
import descriptors.TypeFactory.typeOf
import expo.modules.location.records.GeofencingOptions
import expo.modules.location.records.Region
import flags.FieldFlags
import markers.AnnotationMarker
import meta.ClassAnnotation

/**
 * Describes the properties of [GeofencingOptions] and reads or writes them by index.
 */
class GeofencingOptionsDescriptor() : PropertyAccessor {

	companion object {
		/**
		 * Stateless accessor referenced by the regions PropertyDescriptor.
		 */
		private val accessor = GeofencingOptionsDescriptor()

		@JvmField
		val descriptor = ClassDescriptor(
			clazz = GeofencingOptions::class.java,
			annotations = arrayOf(
				ClassAnnotation(ChipPressedBinding::class.java, 15, AccessLevel.PUBLIC),
			),
			fields = arrayOf(
				PropertyDescriptor(
					name = "regions",
					annotations = arrayOf(
						ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
					),
					type = collectionType(
						List::class.java,
						isOptional = false,
						arguments = listOf(
							typeOf(Region::class.java, isOptional = false, arguments = null),
						)
					),
					index = 0,
					propertyAccessor = accessor
				),
			),
			fieldAccess = arrayOf(
				FieldFlags(6),
			)
		)
	}

	/**
	 * Only index 0 exists. Index 1 already throws IndexOutOfBoundsException("1").
	 */
	override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? =
		when (index) {
			// Returns the stored list itself, not a copy made here.
			0 -> (instance as GeofencingOptions).regions
			else -> throw IndexOutOfBoundsException("$index")
		}

	/**
	 * A non-GeofencingOptions instance fails the cast, and so does an index other than 0.
	 */
	override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
		when (index) {
			// The cast checks only that value is a non-null List. The Region element type is
			// erased at run time, so a list of other objects is not rejected here.
			0 -> (instance as GeofencingOptions).regions = value as List<Region>
			else -> throw IndexOutOfBoundsException("$index")
		}
	}
}
