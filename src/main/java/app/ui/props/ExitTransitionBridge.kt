/*
 * Describes the five properties of ExitTransitionRecord and reads or writes them by index. The
 * class is tagged with ChipPressedBinding. Each property, unlike the ones on the card and text
 * props, also carries its own AnnotationMarker entry. The numbers 0 to 4 given in the descriptor
 * must match the branches of the get and set methods, which cast the instance and pick the field.
 * Calls with any other index throw.
 */
package app.ui.props

import app.chips.ChipPressedBinding
import app.flags.FieldFlags
import app.hints.AnnotationMarker
import app.meta.ClassAnnotation
import app.readonly.AccessLevel
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeFactory
import expo.modules.ui.ExitTransitionRecord
import expo.modules.ui.ExitTransitionType

/** Property metadata and index-based accessors for [ExitTransitionRecord]. */
object ExitTransitionBridge : PropertyAccessor {

    /**
     * Only type is declared non-null, matching its non-null cast in the setter. The four target
     * values are NULLABLE_FLOAT, so null is a legal value for each. Every property's annotation
     * array is built fresh, so no entries are shared between properties. There are nine
     * FieldFlags, each constructed separately.
     */
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        clazz = ExitTransitionRecord::class.java,
        annotations = arrayOf(
            ClassAnnotation(ChipPressedBinding::class.java, 15, AccessLevel.PUBLIC),
        ),
        properties = arrayOf(
            PropertyDescriptor("type", arrayOf(
                ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
            ), TypeFactory.of(ExitTransitionType::class.java, false), 0, this),
            PropertyDescriptor("targetAlpha", arrayOf(
                ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
            ), TypeFactory.NULLABLE_FLOAT, 1, this),
            PropertyDescriptor("targetOffsetX", arrayOf(
                ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
            ), TypeFactory.NULLABLE_FLOAT, 2, this),
            PropertyDescriptor("targetOffsetY", arrayOf(
                ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
            ), TypeFactory.NULLABLE_FLOAT, 3, this),
            PropertyDescriptor("targetScale", arrayOf(
                ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.PUBLIC),
            ), TypeFactory.NULLABLE_FLOAT, 4, this),
        ),
        fieldFlags = Array(9) { FieldFlags(6) },
    )

    /**
     * Returns the field for indices 0 to 4 and throws for any other index, so index 5 gives
     * IndexOutOfBoundsException("5"). The instance must be a non-null ExitTransitionRecord, or the
     * cast fails.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
        0 -> (instance as ExitTransitionRecord).type
        1 -> (instance as ExitTransitionRecord).targetAlpha
        2 -> (instance as ExitTransitionRecord).targetOffsetX
        3 -> (instance as ExitTransitionRecord).targetOffsetY
        4 -> (instance as ExitTransitionRecord).targetScale
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
        when (index) {
            // Passing null for type throws, because the cast is to the non-null
            // ExitTransitionType.
            0 -> (instance as ExitTransitionRecord).type = value as ExitTransitionType
            // Offsets, alpha and scale accept null or a boxed Float. A Double value fails the cast
            // even when it is numerically valid.
            1 -> (instance as ExitTransitionRecord).targetAlpha = value as Float?
            2 -> (instance as ExitTransitionRecord).targetOffsetX = value as Float?
            3 -> (instance as ExitTransitionRecord).targetOffsetY = value as Float?
            4 -> (instance as ExitTransitionRecord).targetScale = value as Float?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

}
