/*
 * Gives index-based access to the four nullable Double padding sides of ContentPaddingRecord, in
 * the order start, top, end, bottom, as indices 0 to 3. The companion's ClassDescriptor lists
 * those sides with the same indices, typed as TypeFactory.NULLABLE_DOUBLE and sharing one
 * accessor, so a caller can look up a side by name and then read or write it through the index.
 */
package fenmevex

import annotations.ClassAnnotation
import introspection.ClassDescriptor
import introspection.EmptyAnnotations
import introspection.PropertyAccessor
import introspection.PropertyDescriptor
import introspection.TypeFactory
import app.readonly.AccessLevel
import expo.modules.ui.button.ContentPaddingRecord
import markers.AnnotationMarker
import bindings.ChipPressedBinding

/** Indexed property access and type metadata for [ContentPaddingRecord]. */
class ContentPaddingAccessor : PropertyAccessor {
    /**
     * Index 1 reads top and index 3 reads bottom, so the order is not top, right, bottom, left.
     * Any other index throws IndexOutOfBoundsException, and an object that is not a
     * ContentPaddingRecord throws ClassCastException.
     */
    override fun `__pika$PropertyGet`(o: Any, index: Int): Any? = when (index) {
        0 -> (o as ContentPaddingRecord).start
        1 -> (o as ContentPaddingRecord).top
        2 -> (o as ContentPaddingRecord).end
        3 -> (o as ContentPaddingRecord).bottom
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun `__pika$PropertySet`(o: Any, index: Int, value: Any?) {
        when (index) {
            // The cast is to Double?, so passing null clears a side. An Int or Float value throws
            // ClassCastException because it is not widened to Double.
            0 -> (o as ContentPaddingRecord).start = value as Double?
            1 -> (o as ContentPaddingRecord).top = value as Double?
            2 -> (o as ContentPaddingRecord).end = value as Double?
            3 -> (o as ContentPaddingRecord).bottom = value as Double?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object {
        /**
         * Reordering these PropertyDescriptor entries or changing their indices without changing
         * the switches above would pair a name with the wrong side.
         */
        @JvmField
        val descriptor: ClassDescriptor = ContentPaddingAccessor().let { accessor ->
            ClassDescriptor(
                ContentPaddingRecord::class.java,
                arrayOf(
                    ClassAnnotation(ChipPressedBinding::class.java, 15, AccessLevel.PUBLIC)
                ),
                arrayOf(
                    PropertyDescriptor("start", arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC)), TypeFactory.NULLABLE_DOUBLE, 0, accessor),
                    PropertyDescriptor("top", arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC)), TypeFactory.NULLABLE_DOUBLE, 1, accessor),
                    PropertyDescriptor("end", arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC)), TypeFactory.NULLABLE_DOUBLE, 2, accessor),
                    PropertyDescriptor("bottom", arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC)), TypeFactory.NULLABLE_DOUBLE, 3, accessor)
                ),
                EmptyAnnotations.noFlags
            )
        }
    }
}
