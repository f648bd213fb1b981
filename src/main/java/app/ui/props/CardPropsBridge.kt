/*
 * Describes the four properties of CardProps by name, type and index, and reads or writes them on
 * a CardProps instance through that same index. The descriptor gives each property an index from 0
 * to 3, and the get and set methods switch on those numbers. Adding or reordering a property means
 * changing all three together.
 */
package app.ui.props

import app.flags.FieldFlags
import app.markers.ListMarker
import app.meta.ClassAnnotation
import app.readonly.AccessLevel
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeFactory
import expo.modules.ui.CardBorder
import expo.modules.ui.CardColors
import expo.modules.ui.CardProps

/** Property metadata and index-based accessors for [CardProps]. */
object CardPropsBridge : PropertyAccessor {

    /**
     * The boolean passed to TypeFactory matches what each setter accepts: colors is false and cast
     * non-null, border is true and cast nullable. Array runs its lambda once per slot, so each of
     * the eight FieldFlags is a separate object.
     */
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        clazz = CardProps::class.java,
        annotations = arrayOf(
            ClassAnnotation(ListMarker::class.java, 15, AccessLevel.PUBLIC),
        ),
        properties = arrayOf(
            PropertyDescriptor("colors", emptyArray(), TypeFactory.of(CardColors::class.java, false, CardColorsDescriptor.descriptor), 0, this),
            PropertyDescriptor("elevation", emptyArray(), TypeFactory.NULLABLE_FLOAT, 1, this),
            PropertyDescriptor("border", emptyArray(), TypeFactory.of(CardBorder::class.java, true, CardBorderBinding.descriptor), 2, this),
            PropertyDescriptor("modifiers", emptyArray(), TypeFactory.collection(List::class.java, false, listOf(
                TypeFactory.collection(Map::class.java, false, listOf(
                    TypeFactory.STRING,
                    TypeFactory.of(Any::class.java, true),
                )),
            )), 3, this),
        ),
        fieldFlags = Array(8) { FieldFlags(6) },
    )

    /**
     * A null instance or one of another class fails the cast. An index past 3, such as 4, throws
     * IndexOutOfBoundsException with the message "4".
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
        0 -> (instance as CardProps).colors
        1 -> (instance as CardProps).elevation
        2 -> (instance as CardProps).border
        3 -> (instance as CardProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
        when (index) {
            // A null here throws, because colors is cast to a non-null type. Elevation needs a
            // boxed Float or null, so a Double such as 1.0 fails the cast.
            0 -> (instance as CardProps).colors = value as CardColors
            1 -> (instance as CardProps).elevation = value as Float?
            2 -> (instance as CardProps).border = value as CardBorder?
            3 -> (instance as CardProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

}
