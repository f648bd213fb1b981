/*
 * Maps the indexes 0 to 6 onto the seven coordinate properties of a LocationObjectCoords, so
 * generic code can read or write one field without naming it. Both methods dispatch on the index
 * with a when expression. objectCoordsDescriptor lists the same seven properties, each with its
 * name, type, index and a reference back to this object as its accessor. The index in each
 * PropertyDescriptor must match the branch of the same name in both methods. If one side is
 * reordered alone, a named property reads or writes a different field.
 */
package app.location

import app.readonly.AccessLevel
import expo.modules.location.records.LocationObjectCoords
import app.bindings.ChipPressedBinding
import app.markers.AnnotationMarker
import app.descriptors.ClassDescriptor
import app.descriptors.PropertyAccessor
import app.descriptors.PropertyDescriptor
import app.descriptors.TypeFactory
import app.annotations.ClassAnnotation
import app.flags.FieldFlags

// Reads and writes LocationObjectCoords properties by their index in the descriptor below.
object LocationObjectCoordsAccessor : PropertyAccessor {
    /**
     * Each branch casts the instance itself, so an instance of another class throws
     * ClassCastException, and a null instance fails the cast and throws. The result can be null,
     * since the descriptor types all seven properties as nullable doubles.
     */
    override fun `__pika$PropertyGet`(objectInstance: Any?, index: Int): Any? {
        // The index is matched before any cast. An index outside 0..6, for example 7, therefore
        // throws IndexOutOfBoundsException with the message "7", even when objectInstance is null.
        return when (index) {
            0 -> (objectInstance as LocationObjectCoords).latitude
            1 -> (objectInstance as LocationObjectCoords).longitude
            2 -> (objectInstance as LocationObjectCoords).altitude
            3 -> (objectInstance as LocationObjectCoords).accuracy
            4 -> (objectInstance as LocationObjectCoords).altitudeAccuracy
            5 -> (objectInstance as LocationObjectCoords).heading
            // speed is the last index, 6. A new property needs a branch here, a branch in the
            // setter and a descriptor entry with propertyIndex 7, all in step.
            6 -> (objectInstance as LocationObjectCoords).speed
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Unlike the getter, this takes a non-null instance. The value is cast to Double?, so null is
     * stored as is. A boxed Int such as 5 throws ClassCastException instead of being widened to
     * 5.0.
     */
    override fun `__pika$PropertySet`(objectInstance: Any, index: Int, value: Any?) {
        when (index) {
            0 -> (objectInstance as LocationObjectCoords).latitude = value as Double?
            1 -> (objectInstance as LocationObjectCoords).longitude = value as Double?
            2 -> (objectInstance as LocationObjectCoords).altitude = value as Double?
            3 -> (objectInstance as LocationObjectCoords).accuracy = value as Double?
            4 -> (objectInstance as LocationObjectCoords).altitudeAccuracy = value as Double?
            5 -> (objectInstance as LocationObjectCoords).heading = value as Double?
            6 -> (objectInstance as LocationObjectCoords).speed = value as Double?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Each entry pairs a property name with the index the two methods above dispatch on, and
     * passing this as property ties every entry back to them. The class carries FieldFlags(6), as
     * the response and task-service descriptors do, while the options and provider-status
     * descriptors pass EmptyAnnotations.EMPTY.
     */
    val objectCoordsDescriptor = ClassDescriptor(
        type = LocationObjectCoords::class.java,
        annotations = arrayOf(
            ClassAnnotation(
                ChipPressedBinding::class.java,
                15,
                AccessLevel.PUBLIC,
            ),
        ),
        properties = arrayOf(
            PropertyDescriptor(
                name = "latitude",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.NULLABLE_DOUBLE,
                propertyIndex = 0,
                property = this,
            ),
            PropertyDescriptor(
                name = "longitude",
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
                name = "altitude",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.NULLABLE_DOUBLE,
                propertyIndex = 2,
                property = this,
            ),
            PropertyDescriptor(
                name = "accuracy",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.NULLABLE_DOUBLE,
                propertyIndex = 3,
                property = this,
            ),
            PropertyDescriptor(
                name = "altitudeAccuracy",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.NULLABLE_DOUBLE,
                propertyIndex = 4,
                property = this,
            ),
            PropertyDescriptor(
                name = "heading",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.NULLABLE_DOUBLE,
                propertyIndex = 5,
                property = this,
            ),
            PropertyDescriptor(
                name = "speed",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.NULLABLE_DOUBLE,
                propertyIndex = 6,
                property = this,
            ),
        ),
        fieldsFlags = arrayOf(
            FieldFlags(6),
        ),
    )
}
