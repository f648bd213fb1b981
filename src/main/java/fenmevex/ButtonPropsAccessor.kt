/*
 * Reads and writes the five ButtonProps properties by index and publishes their ClassDescriptor.
 * The companion builds the descriptor once from one accessor instance shared by all five
 * PropertyDescriptors. It embeds the descriptors of ButtonColors, ContentPaddingRecord and
 * ShapeRecord, so the nested values are described too. A caller passes a PropertyDescriptor's
 * index with a ButtonProps to get or set, where each branch casts the object and touches one
 * property. colors, enabled and modifiers are non-null; contentPadding and shape accept null.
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
import uiprops.ShapeAccessor
import expo.modules.ui.ShapeRecord
import expo.modules.ui.button.ButtonColors
import expo.modules.ui.button.ButtonProps
import expo.modules.ui.button.ContentPaddingRecord
import propmarkers.ListMarker

/** Indexed property access and type metadata for [ButtonProps]. */
@Suppress("UNCHECKED_CAST")
class ButtonPropsAccessor : PropertyAccessor {
    /**
     * Indices 0 to 4 follow the descriptor order below. Reordering only one side makes reads and
     * writes hit the wrong property.
     */
    override fun `__pika$PropertyGet`(o: Any, index: Int): Any? = when (index) {
        // The branch is picked before any cast: index 7 throws IndexOutOfBoundsException for any
        // object, while a non-ButtonProps object with index 0 to 4 throws ClassCastException.
        0 -> (o as ButtonProps).colors
        1 -> (o as ButtonProps).enabled
        2 -> (o as ButtonProps).contentPadding
        3 -> (o as ButtonProps).shape
        4 -> (o as ButtonProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * o is a non-null Any, so a null receiver coming from Java fails Kotlin's parameter null check
     * before the when runs.
     */
    override fun `__pika$PropertySet`(o: Any, index: Int, value: Any?) {
        // contentPadding and shape are cast to nullable types, so null clears them; a value of any
        // other type still throws ClassCastException.
        when (index) {
            // colors and enabled are non-null, so a null value fails the cast instead of being
            // stored.
            0 -> (o as ButtonProps).colors = value as ButtonColors
            // For example, Boolean.TRUE is stored, but the string "true" throws
            // ClassCastException, since nothing converts it.
            1 -> (o as ButtonProps).enabled = value as Boolean
            // Only the outer List is checked at runtime. Map keys and values pass through
            // unchecked, which is why the class suppresses UNCHECKED_CAST.
            2 -> (o as ButtonProps).contentPadding = value as ContentPaddingRecord?
            3 -> (o as ButtonProps).shape = value as ShapeRecord?
            4 -> (o as ButtonProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * let shares one accessor across the five property descriptors; the class has no fields, so
     * one instance serves every index.
     */
    companion object {
        /**
         * Nested types take their descriptors from the other accessors' companions, so reading
         * this field initializes those first.
         */
        @JvmField
        val descriptor: ClassDescriptor = ButtonPropsAccessor().let { accessor ->
            ClassDescriptor(
                ButtonProps::class.java,
                arrayOf(
                    ClassAnnotation(ListMarker::class.java, 15, AccessLevel.PUBLIC)
                ),
                arrayOf(
                    PropertyDescriptor("colors", EmptyAnnotations.noAnnotations, TypeFactory.createType(ButtonColors::class.java, false, ButtonColorsAccessor.descriptor), 0, accessor),
                    PropertyDescriptor("enabled", EmptyAnnotations.noAnnotations, TypeFactory.BOOLEAN, 1, accessor),
                    PropertyDescriptor("contentPadding", EmptyAnnotations.noAnnotations, TypeFactory.createType(ContentPaddingRecord::class.java, true, ContentPaddingAccessor.descriptor), 2, accessor),
                    PropertyDescriptor("shape", EmptyAnnotations.noAnnotations, TypeFactory.createType(ShapeRecord::class.java, true, ShapeAccessor.descriptor), 3, accessor),
                    PropertyDescriptor("modifiers", EmptyAnnotations.noAnnotations, TypeFactory.createCollectionType(List::class.java, false, listOf(TypeFactory.createCollectionType(Map::class.java, false, listOf(TypeFactory.STRING, TypeFactory.createType(Any::class.java, true, null))))), 4, accessor)
                ),
                arrayOf(
                    FieldFlags(6),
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
