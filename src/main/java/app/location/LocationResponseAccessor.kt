/*
 * Reads and writes the three LocationResponse properties by index: 0 for coords, 1 for timestamp
 * and 2 for mocked. responseDescriptor describes them with this object as their accessor. coords
 * holds a LocationObjectCoords, whose own fields LocationObjectCoordsAccessor handles. A nested
 * coordinate is therefore reached in two steps: index 0 here, then an index from 0 to 6 on the
 * returned object.
 */
package app.location

import app.readonly.AccessLevel
import expo.modules.location.records.LocationObjectCoords
import expo.modules.location.records.LocationResponse
import app.bindings.ChipPressedBinding
import app.markers.AnnotationMarker
import app.descriptors.ClassDescriptor
import app.descriptors.PropertyAccessor
import app.descriptors.PropertyDescriptor
import app.descriptors.TypeFactory
import app.annotations.ClassAnnotation
import app.flags.FieldFlags

// Reads and writes LocationResponse properties by their index in the descriptor below.
object LocationResponseAccessor : PropertyAccessor {
    /**
     * An index outside 0..2 throws IndexOutOfBoundsException before the instance is cast.
     */
    override fun `__pika$PropertyGet`(objectInstance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (objectInstance as LocationResponse).coords
            1 -> (objectInstance as LocationResponse).timestamp
            2 -> (objectInstance as LocationResponse).mocked
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * timestamp is cast to Double?, so a Long value throws ClassCastException; it must arrive as a
     * Double or as null.
     */
    override fun `__pika$PropertySet`(objectInstance: Any, index: Int, value: Any?) {
        when (index) {
            // Only a LocationObjectCoords or null passes this cast. Any other object, such as a
            // map of coordinate values, throws ClassCastException.
            0 -> (objectInstance as LocationResponse).coords = value as LocationObjectCoords?
            1 -> (objectInstance as LocationResponse).timestamp = value as Double?
            2 -> (objectInstance as LocationResponse).mocked = value as Boolean?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * The coords entry builds its type with TypeFactory.ofClass from the LocationObjectCoords
     * class, rather than one of the NULLABLE constants used by the other two entries. It is the
     * only property here that is not a primitive wrapper.
     */
    val responseDescriptor = ClassDescriptor(
        type = LocationResponse::class.java,
        annotations = arrayOf(
            ClassAnnotation(
                ChipPressedBinding::class.java,
                15,
                AccessLevel.PUBLIC,
            ),
        ),
        properties = arrayOf(
            PropertyDescriptor(
                name = "coords",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.ofClass(LocationObjectCoords::class.java, true, null),
                propertyIndex = 0,
                property = this,
            ),
            PropertyDescriptor(
                name = "timestamp",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.NULLABLE_DOUBLE,
                propertyIndex = 1,
                property = this,
            ),
            PropertyDescriptor(
                name = "mocked",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.NULLABLE_BOOLEAN,
                propertyIndex = 2,
                property = this,
            ),
        ),
        fieldsFlags = arrayOf(
            FieldFlags(6),
        ),
    )
}
