/*
 * Maps the four nullable Color properties of ButtonColors to the indices 0 to 3, so a caller
 * holding only an object and an index can read or write a property. The companion builds one
 * ClassDescriptor that pairs each property's name, annotations and nullable Color type with its
 * index and one shared accessor instance. The index in each PropertyDescriptor must match the
 * branch for that property in the get and set switches.
 */
package fenmevex

import annotations.ClassAnnotation
import introspection.ClassDescriptor
import introspection.EmptyAnnotations
import introspection.PropertyAccessor
import introspection.PropertyDescriptor
import introspection.TypeFactory
import app.readonly.AccessLevel
import android.graphics.Color
import expo.modules.ui.button.ButtonColors
import markers.AnnotationMarker
import bindings.ChipPressedBinding

/** Indexed property access and type metadata for [ButtonColors]. */
class ButtonColorsAccessor : PropertyAccessor {
    /**
     * Casts o to ButtonColors in every branch, so any other object type throws ClassCastException.
     * For example, index 2 returns disabledContainerColor, and an index outside 0 to 3 throws
     * IndexOutOfBoundsException with the index as its message.
     */
    override fun `__pika$PropertyGet`(o: Any, index: Int): Any? = when (index) {
        0 -> (o as ButtonColors).containerColor
        1 -> (o as ButtonColors).contentColor
        2 -> (o as ButtonColors).disabledContainerColor
        3 -> (o as ButtonColors).disabledContentColor
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun `__pika$PropertySet`(o: Any, index: Int, value: Any?) {
        when (index) {
            // A value that is neither null nor a Color fails the cast before the assignment, so
            // the property stays unchanged. Null is accepted because each cast is to Color?.
            0 -> (o as ButtonColors).containerColor = value as Color?
            1 -> (o as ButtonColors).contentColor = value as Color?
            2 -> (o as ButtonColors).disabledContainerColor = value as Color?
            3 -> (o as ButtonColors).disabledContentColor = value as Color?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object {
        @JvmField
        val descriptor: ClassDescriptor = ButtonColorsAccessor().let { accessor ->
            ClassDescriptor(
                ButtonColors::class.java,
                arrayOf(
                    ClassAnnotation(ChipPressedBinding::class.java, 15, AccessLevel.PUBLIC)
                ),
                arrayOf(
                    PropertyDescriptor("containerColor", arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC)), TypeFactory.createType(Color::class.java, true, null), 0, accessor),
                    PropertyDescriptor("contentColor", arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC)), TypeFactory.createType(Color::class.java, true, null), 1, accessor),
                    PropertyDescriptor("disabledContainerColor", arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC)), TypeFactory.createType(Color::class.java, true, null), 2, accessor),
                    PropertyDescriptor("disabledContentColor", arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC)), TypeFactory.createType(Color::class.java, true, null), 3, accessor)
                ),
                EmptyAnnotations.noFlags
            )
        }
    }
}
