/*
 * Describes OutlinedCardProps to the reflection layer and reads or writes its four fields by
 * index. Properties with class types point at their own descriptors,
 * CardColorsDescriptor.descriptor and CardBorderBinding.descriptor, so their contents can be
 * described in turn. The modifiers list of string-keyed maps needs no descriptor. The descriptor
 * indices 0 to 3 must match the when branches in the getter and setter.
 */
package app.ui.props

import annotations.ClassAnnotation
import expo.modules.ui.CardBorder
import expo.modules.ui.CardColors
import expo.modules.ui.OutlinedCardProps
import flags.FieldFlags
import lists.ListMarker
import reflection.ClassDescriptor
import reflection.EmptyAnnotations
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import targets.AnnotationUseSiteTarget

public class OutlinedCardPropsBridge: PropertyAccessor {
    public companion object {
        @JvmField
        public val descriptor: ClassDescriptor =
            ClassDescriptor(
                clazz = OutlinedCardProps::class.java,
                annotations = arrayOf(
                    ClassAnnotation(ListMarker::class.java, 15, AnnotationUseSiteTarget.Class),
                ),
                properties = arrayOf(
                    PropertyDescriptor("colors",
                        EmptyAnnotations, TypeFactory.classType(CardColors::class.java, false, CardColorsDescriptor.descriptor), 0, OutlinedCardPropsBridge()),
                    PropertyDescriptor("elevation",
                        EmptyAnnotations, TypeFactory.nullableFloatType, 1, OutlinedCardPropsBridge()),
                    PropertyDescriptor("border",
                        EmptyAnnotations, TypeFactory.classType(CardBorder::class.java, true, CardBorderBinding.descriptor), 2, OutlinedCardPropsBridge()),
                    PropertyDescriptor("modifiers",
                        EmptyAnnotations, TypeFactory.collectionType(MutableList::class.java, false, listOf(TypeFactory.collectionType(MutableMap::class.java, false, listOf(TypeFactory.stringType, TypeFactory.classType(Any::class.java, true, descriptor =  null))))), 3, OutlinedCardPropsBridge()),
                ),
                fieldFlags = arrayOf(
                    FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6),
                )
            )
    }
    /**
     * Index 0 is colors, 1 is elevation, 2 is border and 3 is modifiers. Any other index throws
     * IndexOutOfBoundsException carrying the index as its message.
     */
    public override fun `__pika$PropertyGet`(receiver: Any?, propIndex: Int): Any? {
        val r = (receiver as OutlinedCardProps)
        return when (propIndex) {
            0 -> { r.colors }

            1 -> { r.elevation }

            2 -> { r.border }

            3 -> { r.modifiers }
            else -> throw IndexOutOfBoundsException(propIndex.toString())
        }
    }

    public override fun `__pika$PropertySet`(receiver: Any?, propIndex: Int, value: Any?) {
        // A receiver of any other class throws ClassCastException before the index is looked at.
        val r = (receiver as OutlinedCardProps)
        when (propIndex) {
            // colors is declared non-nullable, so a null value fails this cast, unlike elevation
            // and border below.
            0 -> { r.colors = value as CardColors }

            1 -> { r.elevation = value as Float? }

            2 -> { r.border = value as CardBorder? }

            // Only the List type is checked at run time. The map keys and values are not checked
            // until they are read.
            3 -> { r.modifiers = value as List<Map<String, Any?>> }
            else -> throw IndexOutOfBoundsException(propIndex.toString())
        }
    }
}
