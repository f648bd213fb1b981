/*
 * Exposes the two fields of BasicAlertDialogProps to the descriptor framework. A static
 * ClassDescriptor lists properties at slot 0 and modifiers at slot 1, and the get and set methods
 * below read and write a field by that slot. Each PropertyDescriptor passes this object as its
 * accessor, so framework code holding a descriptor reaches the field through these methods.
 * Building the properties entry reads ExpoDialogPropertiesDescriptor.descriptor, which initializes
 * that object first.
 */
package app.ui.props

import app.annotations.ClassAnnotation
import app.descriptors.AnnotationDefaults
import app.descriptors.ClassDescriptor
import app.descriptors.PropertyAccessor
import app.descriptors.PropertyDescriptor
import app.descriptors.TypeFactory
import app.flags.FieldFlags
import app.lists.ListMarker
import app.readonly.AccessLevel
import expo.modules.ui.BasicAlertDialogProps
import expo.modules.ui.ExpoDialogProperties

object BasicAlertDialogPropsDescriptor : PropertyAccessor {

    // Metadata for BasicAlertDialogProps; property indices match the accessors below.
    @JvmField
    val descriptor = ClassDescriptor(
        BasicAlertDialogProps::class.java,
        arrayOf(
            ClassAnnotation(
                ListMarker::class.java,
                15,
                AccessLevel.DEFAULT
            )
        ),
        arrayOf(
            PropertyDescriptor(
                "properties",
                AnnotationDefaults.EMPTY,
                TypeFactory.simpleType(
                    ExpoDialogProperties::class.java,
                    false,
                    ExpoDialogPropertiesDescriptor.descriptor
                ),
                0,
                this
            ), PropertyDescriptor(
                "modifiers",
                AnnotationDefaults.EMPTY,
                TypeFactory.parameterizedType(
                    List::class.java, false, listOf(
                        TypeFactory.parameterizedType(
                            Map::class.java, false, listOf(
                                TypeFactory.stringType, TypeFactory.simpleType(
                                    Any::class.java,
                                    true,
                                    null
                                )
                            )
                        )
                    )
                ),
                1,
                this
            )
        ),
        arrayOf(
            FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6)
        )
    )

    /**
     * Returns the field for the given slot, following the order of the PropertyDescriptor entries.
     * Any other index, for example 2, throws IndexOutOfBoundsException with the message "2". A
     * non-matching instance fails the cast with ClassCastException.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as BasicAlertDialogProps).properties
            1 -> (instance as BasicAlertDialogProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Writes value into the field for the given slot. A null value fails both non-null casts.
     */
    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            0 -> (instance as BasicAlertDialogProps).properties = value as ExpoDialogProperties
            // Only the outer List is checked at runtime because of JVM erasure. A list whose
            // elements are not maps is stored anyway and fails later, when an element is read as a
            // Map.
            1 -> (instance as BasicAlertDialogProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
