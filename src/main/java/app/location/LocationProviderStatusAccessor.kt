/*
 * Exposes the five LocationProviderStatus flags by index, 0 to 4, through a getter and a setter
 * that dispatch with when. providerStatusDescriptor describes the same five flags with this object
 * as their accessor. Four flags are nullable Booleans. locationServicesEnabled at index 3 is the
 * only non-null one, both in the setter cast and as TypeFactory.BOOLEAN in the descriptor. A
 * change to any index, name or type must be made in all three places at once, or a named property
 * maps to the wrong field or rejects valid values.
 */
package app.location

import app.readonly.AccessLevel
import expo.modules.location.records.LocationProviderStatus
import app.bindings.ChipPressedBinding
import app.markers.AnnotationMarker
import app.descriptors.ClassDescriptor
import app.descriptors.EmptyAnnotations
import app.descriptors.PropertyAccessor
import app.descriptors.PropertyDescriptor
import app.descriptors.TypeFactory
import app.annotations.ClassAnnotation

// Reads and writes LocationProviderStatus properties by their index in the descriptor below.
object LocationProviderStatusAccessor : PropertyAccessor {
    /**
     * Per the descriptor types, the returned Boolean can be null for every index but 3. An unknown
     * index such as 5 throws IndexOutOfBoundsException with the message "5" without touching the
     * instance.
     */
    override fun `__pika$PropertyGet`(objectInstance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (objectInstance as LocationProviderStatus).backgroundModeEnabled
            1 -> (objectInstance as LocationProviderStatus).gpsAvailable
            2 -> (objectInstance as LocationProviderStatus).networkAvailable
            3 -> (objectInstance as LocationProviderStatus).locationServicesEnabled
            4 -> (objectInstance as LocationProviderStatus).passiveAvailable
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * The value is cast in each branch, so a String such as "true" throws ClassCastException
     * instead of being parsed.
     */
    override fun `__pika$PropertySet`(objectInstance: Any, index: Int, value: Any?) {
        // Index 3 differs from its neighbours: its cast is to a non-null Boolean, so setting
        // locationServicesEnabled to null throws, while indexes 0, 1, 2 and 4 accept null.
        when (index) {
            0 -> (objectInstance as LocationProviderStatus).backgroundModeEnabled = value as Boolean?
            1 -> (objectInstance as LocationProviderStatus).gpsAvailable = value as Boolean?
            2 -> (objectInstance as LocationProviderStatus).networkAvailable = value as Boolean?
            3 -> (objectInstance as LocationProviderStatus).locationServicesEnabled = value as Boolean
            4 -> (objectInstance as LocationProviderStatus).passiveAvailable = value as Boolean?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Each entry's propertyIndex equals the when branch for the same name in both methods, and
     * each type matches the setter cast. fieldsFlags is EmptyAnnotations.EMPTY, as in
     * LocationOptionsAccessor, rather than FieldFlags(6).
     */
    val providerStatusDescriptor = ClassDescriptor(
        type = LocationProviderStatus::class.java,
        annotations = arrayOf(
            ClassAnnotation(
                ChipPressedBinding::class.java,
                15,
                AccessLevel.PUBLIC,
            ),
        ),
        properties = arrayOf(
            PropertyDescriptor(
                name = "backgroundModeEnabled",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.NULLABLE_BOOLEAN,
                propertyIndex = 0,
                property = this,
            ),
            PropertyDescriptor(
                name = "gpsAvailable",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.NULLABLE_BOOLEAN,
                propertyIndex = 1,
                property = this,
            ),
            PropertyDescriptor(
                name = "networkAvailable",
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
                name = "locationServicesEnabled",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.BOOLEAN,
                propertyIndex = 3,
                property = this,
            ),
            PropertyDescriptor(
                name = "passiveAvailable",
                annotations = arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.PUBLIC,
                    ),
                ),
                type = TypeFactory.NULLABLE_BOOLEAN,
                propertyIndex = 4,
                property = this,
            ),
        ),
        fieldsFlags = EmptyAnnotations.EMPTY,
    )
}
