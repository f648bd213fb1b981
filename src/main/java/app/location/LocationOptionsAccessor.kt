/*
 * Gives index-based read and write access to the four LocationOptions properties. Both methods use
 * the same when dispatch on 0 to 3, and optionsDescriptor lists the properties with this object as
 * their accessor. Unlike the other accessors, the types are mixed: accuracy is a non-null Int,
 * distanceInterval a nullable Int, mayShowUserSettingsDialog a non-null Boolean and timeInterval a
 * nullable Long. Each setter cast matches the TypeFactory type in the descriptor entry with the
 * same index.
 */
package app.location

import app.readonly.AccessLevel
import expo.modules.location.records.LocationOptions
import app.bindings.ChipPressedBinding
import app.markers.AnnotationMarker
import app.descriptors.ClassDescriptor
import app.descriptors.EmptyAnnotations
import app.descriptors.PropertyAccessor
import app.descriptors.PropertyDescriptor
import app.descriptors.TypeFactory
import app.annotations.ClassAnnotation

// Reads and writes LocationOptions properties by their index in the descriptor below.
object LocationOptionsAccessor : PropertyAccessor {
    /**
     * An index outside 0..3 throws IndexOutOfBoundsException before the instance is cast. A valid
     * index with an instance of another class throws ClassCastException.
     */
    override fun `__pika$PropertyGet`(objectInstance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (objectInstance as LocationOptions).accuracy
            1 -> (objectInstance as LocationOptions).distanceInterval
            2 -> (objectInstance as LocationOptions).mayShowUserSettingsDialog
            3 -> (objectInstance as LocationOptions).timeInterval
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(objectInstance: Any, index: Int, value: Any?) {
        when (index) {
            // The cast is to a non-null Int, so passing null for accuracy throws rather than
            // storing null, which agrees with TypeFactory.INT in the descriptor.
            0 -> (objectInstance as LocationOptions).accuracy = value as Int
            // distanceInterval accepts null, unlike accuracy, but it still rejects a boxed Long.
            1 -> (objectInstance as LocationOptions).distanceInterval = value as Int?
            2 -> (objectInstance as LocationOptions).mayShowUserSettingsDialog = value as Boolean
            // The cast admits only a Long or null, so a boxed Int such as 1000 throws
            // ClassCastException; the value must arrive as 1000L.
            3 -> (objectInstance as LocationOptions).timeInterval = value as Long?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * fieldsFlags is EmptyAnnotations.EMPTY here, unlike the FieldFlags(6) passed by the coords,
     * response and task-service descriptors.
     */
    val optionsDescriptor = ClassDescriptor(
        type = LocationOptions::class.java,
        annotations = arrayOf(
            ClassAnnotation(
                ChipPressedBinding::class.java,
                15,
                AccessLevel.PUBLIC,
            ),
        ),
        properties = arrayOf(
            PropertyDescriptor(
                name = "accuracy",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.INT,
                propertyIndex = 0,
                property = this,
            ),
            PropertyDescriptor(
                name = "distanceInterval",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.NULLABLE_INT,
                propertyIndex = 1,
                property = this,
            ),
            PropertyDescriptor(
                name = "mayShowUserSettingsDialog",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.BOOLEAN,
                propertyIndex = 2,
                property = this,
            ),
            PropertyDescriptor(
                name = "timeInterval",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.NULLABLE_LONG,
                propertyIndex = 3,
                property = this,
            ),
        ),
        fieldsFlags = EmptyAnnotations.EMPTY,
    )
}
