/*
 * Reads and writes the four FloatingActionButtonProps properties by index and publishes their
 * ClassDescriptor. The companion builds the descriptor once from one accessor instance shared by
 * all four PropertyDescriptors. Unlike ButtonPropsAccessor, it embeds no nested descriptor, so
 * building it reads no other accessor's companion. A caller passes a PropertyDescriptor's index
 * with the props object to get or set, whose branches each cast the object and touch one property.
 */
package fenmevex

import annotations.ClassAnnotation
import flags.FieldFlags
import introspection.ClassDescriptor
import introspection.EmptyAnnotations
import introspection.PropertyAccessor
import introspection.PropertyDescriptor
import introspection.TypeFactory
import app.readonly.AccessLevel
import android.graphics.Color
import expo.modules.ui.button.FloatingActionButtonProps
import expo.modules.ui.button.FloatingActionButtonVariant
import propmarkers.ListMarker

/** Indexed property access and type metadata for [FloatingActionButtonProps]. */
@Suppress("UNCHECKED_CAST")
class FloatingActionButtonPropsAccessor : PropertyAccessor {
    /**
     * The index order matches the descriptors below. A negative index, or one of 4 or more, throws
     * IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(o: Any, index: Int): Any? = when (index) {
        // The index is matched before any cast, so a wrong object with index 0 throws
        // ClassCastException, while index 9 throws IndexOutOfBoundsException for any object.
        0 -> (o as FloatingActionButtonProps).variant
        1 -> (o as FloatingActionButtonProps).expanded
        // Can return null, since containerColor is nullable.
        2 -> (o as FloatingActionButtonProps).containerColor
        3 -> (o as FloatingActionButtonProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * o is a non-null Any, so Kotlin's parameter check rejects a null receiver from Java before
     * any branch runs.
     */
    override fun `__pika$PropertySet`(o: Any, index: Int, value: Any?) {
        when (index) {
            // variant is non-null, so null fails the cast. Its type descriptor carries no nested
            // descriptor.
            0 -> (o as FloatingActionButtonProps).variant = value as FloatingActionButtonVariant
            // A null or a non-Boolean value fails here rather than defaulting to false.
            1 -> (o as FloatingActionButtonProps).expanded = value as Boolean
            // Of the non-list properties, only containerColor is nullable, which matches the true
            // flag in its descriptor.
            2 -> (o as FloatingActionButtonProps).containerColor = value as Color?
            3 -> (o as FloatingActionButtonProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object {
        /**
         * modifiers uses the same List of String-keyed maps with nullable values as ButtonProps.
         * Only the List itself is checked when set.
         */
        @JvmField
        val descriptor: ClassDescriptor = FloatingActionButtonPropsAccessor().let { accessor ->
            ClassDescriptor(
                FloatingActionButtonProps::class.java,
                arrayOf(
                    ClassAnnotation(ListMarker::class.java, 15, AccessLevel.PUBLIC)
                ),
                arrayOf(
                    PropertyDescriptor("variant", EmptyAnnotations.noAnnotations, TypeFactory.createType(FloatingActionButtonVariant::class.java, false, null), 0, accessor),
                    PropertyDescriptor("expanded", EmptyAnnotations.noAnnotations, TypeFactory.BOOLEAN, 1, accessor),
                    PropertyDescriptor("containerColor", EmptyAnnotations.noAnnotations, TypeFactory.createType(Color::class.java, true, null), 2, accessor),
                    PropertyDescriptor("modifiers", EmptyAnnotations.noAnnotations, TypeFactory.createCollectionType(List::class.java, false, listOf(TypeFactory.createCollectionType(Map::class.java, false, listOf(TypeFactory.STRING, TypeFactory.createType(Any::class.java, true, null))))), 3, accessor)
                ),
                arrayOf(
                    FieldFlags(6),
                    FieldFlags(6),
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
}
