/*
 * Reads and writes the four LocationTaskServiceOptions properties by index, dispatching on 0 to 3
 * in both methods. taskServiceOptionsDescriptor lists them with this object as their accessor.
 * Three properties are nullable Strings and killServiceOnDestroy at index 2 is a nullable Boolean,
 * so every setter branch accepts null. The index, name and TypeFactory type of each descriptor
 * entry must agree with the branch of the same index in both methods.
 */
package app.location

import app.readonly.AccessLevel
import expo.modules.location.records.LocationTaskServiceOptions
import app.bindings.ChipPressedBinding
import app.markers.AnnotationMarker
import app.descriptors.ClassDescriptor
import app.descriptors.PropertyAccessor
import app.descriptors.PropertyDescriptor
import app.descriptors.TypeFactory
import app.annotations.ClassAnnotation
import app.flags.FieldFlags

// Reads and writes LocationTaskServiceOptions properties by their index in the descriptor below.
object LocationTaskServiceOptionsAccessor : PropertyAccessor {
    /**
     * Casting happens inside each branch after the index is matched. Index 4 therefore throws
     * IndexOutOfBoundsException with the message "4" even for a null instance, while index 0 with
     * a null instance fails the cast.
     */
    override fun `__pika$PropertyGet`(objectInstance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (objectInstance as LocationTaskServiceOptions).notificationTitle
            1 -> (objectInstance as LocationTaskServiceOptions).notificationBody
            2 -> (objectInstance as LocationTaskServiceOptions).killServiceOnDestroy
            3 -> (objectInstance as LocationTaskServiceOptions).notificationColor
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Every branch casts the value to its own type. A non-String for a notification field, or a
     * String such as "false" for killServiceOnDestroy, throws ClassCastException instead of being
     * converted.
     */
    override fun `__pika$PropertySet`(objectInstance: Any, index: Int, value: Any?) {
        when (index) {
            // notificationTitle, notificationBody and notificationColor share the same String?
            // cast. Swapping two of their indexes would write text into the wrong field without
            // any error.
            0 -> (objectInstance as LocationTaskServiceOptions).notificationTitle = value as String?
            1 -> (objectInstance as LocationTaskServiceOptions).notificationBody = value as String?
            2 -> (objectInstance as LocationTaskServiceOptions).killServiceOnDestroy = value as Boolean?
            3 -> (objectInstance as LocationTaskServiceOptions).notificationColor = value as String?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Like the coords and response descriptors, this one passes FieldFlags(6) as fieldsFlags,
     * where the options and provider-status descriptors pass EmptyAnnotations.EMPTY.
     */
    val taskServiceOptionsDescriptor = ClassDescriptor(
        type = LocationTaskServiceOptions::class.java,
        annotations = arrayOf(
            ClassAnnotation(
                ChipPressedBinding::class.java,
                15,
                AccessLevel.PUBLIC,
            ),
        ),
        properties = arrayOf(
            PropertyDescriptor(
                name = "notificationTitle",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.NULLABLE_STRING,
                propertyIndex = 0,
                property = this,
            ),
            PropertyDescriptor(
                name = "notificationBody",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.NULLABLE_STRING,
                propertyIndex = 1,
                property = this,
            ),
            PropertyDescriptor(
                name = "killServiceOnDestroy",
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
            PropertyDescriptor(
                name = "notificationColor",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.NULLABLE_STRING,
                propertyIndex = 3,
                property = this,
            ),
        ),
        fieldsFlags = arrayOf(
            FieldFlags(6),
        ),
    )
}
