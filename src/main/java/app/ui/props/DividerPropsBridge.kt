/*
 * Describes DividerProps to a reflection layer and reads or writes its fields by index. The
 * companion descriptor lists three properties, each with its type, nullability and index, and
 * gives each one a DividerPropsBridge. The getter and setter then dispatch on that same index, so
 * the numbers in the descriptor and the when branches must stay in step.
 */
package app.ui.props

import android.graphics.Color
import annotations.ClassAnnotation
import expo.modules.ui.DividerProps
import flags.FieldFlags
import lists.ListMarker
import reflection.ClassDescriptor
import reflection.EmptyAnnotations
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import targets.AnnotationUseSiteTarget

public class DividerPropsBridge: PropertyAccessor {
    public companion object {
        @JvmField
        public val descriptor: ClassDescriptor =
            ClassDescriptor(
                clazz = DividerProps::class.java,
                annotations = arrayOf(
                    ClassAnnotation(ListMarker::class.java, 15, AnnotationUseSiteTarget.Class),
                ),
                properties = arrayOf(
                    PropertyDescriptor("thickness",
                        EmptyAnnotations, TypeFactory.nullableFloatType, 0, DividerPropsBridge()),
                    PropertyDescriptor("color",
                        EmptyAnnotations, TypeFactory.classType(Color::class.java, true, descriptor =  null), 1, DividerPropsBridge()),
                    PropertyDescriptor("modifiers",
                        EmptyAnnotations, TypeFactory.collectionType(MutableList::class.java, false, listOf(TypeFactory.collectionType(MutableMap::class.java, false, listOf(TypeFactory.stringType, TypeFactory.classType(Any::class.java, true, descriptor =  null))))), 2, DividerPropsBridge()),
                ),
                fieldFlags = arrayOf(
                    FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6),
                )
            )
    }
    /**
     * Returns the property at propIndex: 0 is thickness, 1 is color and 2 is modifiers. Any other
     * index throws IndexOutOfBoundsException with the index as its message, and a receiver that is
     * not a DividerProps fails the cast.
     */
    public override fun `__pika$PropertyGet`(receiver: Any?, propIndex: Int): Any? {
        val r = (receiver as DividerProps)
        return when (propIndex) {
            0 -> { r.thickness }

            1 -> { r.color }

            2 -> { r.modifiers }
            else -> throw IndexOutOfBoundsException(propIndex.toString())
        }
    }

    public override fun `__pika$PropertySet`(receiver: Any?, propIndex: Int, value: Any?) {
        val r = (receiver as DividerProps)
        when (propIndex) {
            // Null is accepted here and for color, which matches the nullable types in the
            // descriptor.
            0 -> { r.thickness = value as Float? }

            1 -> { r.color = value as Color? }

            // The cast checks only that value is a List, not its element types, and null fails
            // because the type is non-nullable.
            2 -> { r.modifiers = value as List<Map<String, Any?>> }
            else -> throw IndexOutOfBoundsException(propIndex.toString())
        }
    }
}
