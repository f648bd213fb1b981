/*
 * Describes the four nullable Color properties of AlertDialogColors as a ClassDescriptor and acts
 * as that descriptor's PropertyAccessor. Each PropertyDescriptor carries an index from 0 to 3, and
 * the get and set methods dispatch on that same index, so a caller holding the descriptor reads or
 * writes a field by passing the instance and the index. The descriptor is built once and shared
 * through a static field.
 */
package app.ui.props

import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import metadata.ClassAnnotation
import flags.FieldFlags
import retention.RetentionKind.RUNTIME
import android.graphics.Color
import expo.modules.ui.AlertDialogColors
import annotations.AnnotationMarker
import bindings.ChipPressedBinding

class AlertDialogColorsBridge : PropertyAccessor {
    companion object {
        @JvmField
        val descriptor: ClassDescriptor = run {
            // One accessor instance is shared by every property descriptor below; it holds no
            // fields of its own.
            val acc = AlertDialogColorsBridge()

            val colorType = TypeFactory.typeOf(Color::class.java, true, null)

            ClassDescriptor(
                clazz = AlertDialogColors::class.java,
                annotations = arrayOf(ClassAnnotation(ChipPressedBinding::class.java, 15, RUNTIME)),
                properties = arrayOf(
                    PropertyDescriptor("containerColor", arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, RUNTIME)), colorType, 0, acc),
                    PropertyDescriptor("iconContentColor", arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, RUNTIME)), colorType, 1, acc),
                    PropertyDescriptor("titleContentColor", arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, RUNTIME)), colorType, 2, acc),
                    PropertyDescriptor("textContentColor", arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, RUNTIME)), colorType, 3, acc)
                ),
                memberFunctions = Array(8) { FieldFlags(6) }
            )
        }
    }

    /**
     * Index 2, for example, returns titleContentColor; any index outside 0 to 3 throws
     * IndexOutOfBoundsException with the index as its message.
     */
    override fun `__pika$PropertyGet`(instance: Any?, member: Int): Any? = when (member) {
        0 -> (instance as AlertDialogColors).containerColor
        1 -> (instance as AlertDialogColors).iconContentColor
        2 -> (instance as AlertDialogColors).titleContentColor
        3 -> (instance as AlertDialogColors).textContentColor
        else -> throw IndexOutOfBoundsException(member.toString())
    }

    override fun `__pika$PropertySet`(instance: Any?, member: Int, value: Any?) {
        when (member) {
            // The nullable casts let null clear a colour, while a non-Color value throws
            // ClassCastException.
            0 -> (instance as AlertDialogColors).containerColor = value as Color?
            1 -> (instance as AlertDialogColors).iconContentColor = value as Color?
            2 -> (instance as AlertDialogColors).titleContentColor = value as Color?
            3 -> (instance as AlertDialogColors).textContentColor = value as Color?
            else -> throw IndexOutOfBoundsException(member.toString())
        }
    }
}
