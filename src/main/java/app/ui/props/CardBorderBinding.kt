/*
 * Describes CardBorder to the introspection layer and reads and writes its two properties by
 * index, width at 0 and color at 1. The init block builds the descriptors with this object as
 * their accessor and publishes them through descriptor, and the get and set branches must keep the
 * same numbering.
 */
package app.ui.props

import android.graphics.Color
import expo.modules.ui.CardBorder
import app.readonly.AccessLevel
import app.bindings.ChipPressedBinding
import app.fields.AnnotationMarker
import app.annotations.ClassAnnotation
import app.flags.FieldFlags
import app.introspection.ClassDescriptor
import app.introspection.PropertyAccessor
import app.introspection.PropertyDescriptor
import app.introspection.TypeFactory

object CardBorderBinding : PropertyAccessor {
    @JvmField
    val descriptor: ClassDescriptor

    init {
        val classAnnotations: Array<ClassAnnotation> = arrayOf(
            ClassAnnotation(
                clazz = ChipPressedBinding::class.java,
                targetFlags = 15,
                accessLevel = AccessLevel.DEFAULT,
            )
        )

        val widthAnnotations: Array<ClassAnnotation> = arrayOf(
            ClassAnnotation(
                clazz = AnnotationMarker::class.java,
                targetFlags = 15,
                accessLevel = AccessLevel.DEFAULT,
            )
        )
        // Uses floatType rather than the nullable form, matching the setter's cast to a non-null
        // Float, so width cannot be set to null.
        val width = PropertyDescriptor(
            name = "width",
            annotations = widthAnnotations,
            type = TypeFactory.floatType,
            index = 0,
            propertyAccessor = this
        )

        val colorAnnotations: Array<ClassAnnotation> = arrayOf(
            ClassAnnotation(
                clazz = AnnotationMarker::class.java,
                targetFlags = 15,
                accessLevel = AccessLevel.DEFAULT,
            )
        )
        // color is nullable: the true argument agrees with the setter's cast to Color?.
        val color = PropertyDescriptor(
            name = "color",
            annotations = colorAnnotations,
            type = TypeFactory.simple(Color::class.java, true, null),
            index = 1,
            propertyAccessor = this
        )

        this.descriptor = ClassDescriptor(
            clazz = CardBorder::class.java,
            annotations = classAnnotations,
            properties = arrayOf(width, color),
            fields = arrayOf(
                FieldFlags(6),
                FieldFlags(6),
                FieldFlags(6),
                FieldFlags(6),
                FieldFlags(6),
                FieldFlags(6)
            )
        )
    }

    /**
     * Returns width or color for index 0 or 1. A null obj or one that is not a CardBorder fails
     * the cast, and any other index throws IndexOutOfBoundsException with the index as its
     * message.
     */
    override fun `__pika$PropertyGet`(obj: Any?, propertyIndex: Int): Any? {
        return when (propertyIndex) {
            0 -> (obj as CardBorder).width
            1 -> (obj as CardBorder).color
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    override fun `__pika$PropertySet`(obj: Any, propertyIndex: Int, value: Any?) {
        when (propertyIndex) {
            // A null value fails this cast, and so does a boxed Double or Int, because as Float
            // does not convert numbers.
            0 -> (obj as CardBorder).width = value as Float
            1 -> (obj as CardBorder).color = value as Color?
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }
}
