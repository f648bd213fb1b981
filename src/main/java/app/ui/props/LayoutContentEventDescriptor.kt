/*
 * Exposes LayoutContentEvent's width and height as indexes 0 and 1 for access through descriptors.
 * The descriptor below records both as nullable doubles and names this object as their accessor.
 * Reads and writes found through the descriptor therefore come back to the two when branches here.
 */
package app.ui.props

import app.descriptors.ClassDescriptor
import app.descriptors.PropertyAccessor
import app.descriptors.PropertyDescriptor
import app.descriptors.TypeFactory
import app.descriptors.annotations.ClassAnnotation
import app.descriptors.bindings.ChipPressedBinding
import app.descriptors.flags.FieldFlags
import app.descriptors.markers.AnnotationMarker
import app.readonly.AccessLevel
import expo.modules.ui.LayoutContentEvent

// Reads and writes LayoutContentEvent properties by their descriptor index.
object LayoutContentEventDescriptor : PropertyAccessor {
    /**
     * Either branch can return null, because both properties are nullable doubles. Any index
     * outside 0..1 throws IndexOutOfBoundsException carrying the index.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as LayoutContentEvent).width
            1 -> (instance as LayoutContentEvent).height
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            // A null value is stored as it is. Boxed numbers are not converted, so passing an Int
            // 3 instead of 3.0 fails the cast, and so does a Float.
            0 -> (instance as LayoutContentEvent).width = value as Double?
            1 -> (instance as LayoutContentEvent).height = value as Double?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Each PropertyDescriptor index must equal the when branch that reads and writes that
     * property. The descriptor is created once, on the object's first use.
     */
    val descriptor: ClassDescriptor = run {
        ClassDescriptor(
            clazz = LayoutContentEvent::class.java,
            annotations = arrayOf(ClassAnnotation(ChipPressedBinding::class.java, 15, AccessLevel.DEFAULT)),
            properties = arrayOf(
                PropertyDescriptor(
                    name = "width",
                    annotations = arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
                    type = TypeFactory.NULLABLE_DOUBLE,
                    index = 0,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "height",
                    annotations = arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
                    type = TypeFactory.NULLABLE_DOUBLE,
                    index = 1,
                    accessor = this
                )
            ),
            flags = arrayOf(
                FieldFlags(6),
                FieldFlags(6),
                FieldFlags(6),
                FieldFlags(6),
                FieldFlags(6),
                FieldFlags(6)
            )
        )
    }
}
