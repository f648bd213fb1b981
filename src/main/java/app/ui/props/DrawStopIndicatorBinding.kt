/*
 * Describes DrawStopIndicatorConfig to the introspection layer and reads and writes its three
 * properties by index: color at 0, strokeCap at 1 and stopSize at 2. The init block builds one
 * descriptor per property, each with this object as its accessor, and publishes them through
 * descriptor. All three property types are nullable, so the setter accepts null at every index.
 * Both the getter and the setter cast obj, so an object of any other type fails.
 */
package app.ui.props

import android.graphics.Color
import expo.modules.ui.DrawStopIndicatorConfig
import app.readonly.AccessLevel
import app.bindings.ChipPressedBinding
import app.fields.AnnotationMarker
import app.annotations.ClassAnnotation
import app.introspection.ClassDescriptor
import app.introspection.EmptyAnnotations
import app.introspection.PropertyAccessor
import app.introspection.PropertyDescriptor
import app.introspection.TypeFactory

object DrawStopIndicatorBinding : PropertyAccessor {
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

        val colorAnnotations: Array<ClassAnnotation> = arrayOf(
            ClassAnnotation(
                clazz = AnnotationMarker::class.java,
                targetFlags = 15,
                accessLevel = AccessLevel.DEFAULT,
            )
        )
        // A nullable Color, matching the setter's cast to Color?.
        val color = PropertyDescriptor(
            name = "color",
            annotations = colorAnnotations,
            type = TypeFactory.simple(Color::class.java, true, null),
            index = 0,
            propertyAccessor = this
        )

        val strokeCapAnnotations: Array<ClassAnnotation> = arrayOf(
            ClassAnnotation(
                clazz = AnnotationMarker::class.java,
                targetFlags = 15,
                accessLevel = AccessLevel.DEFAULT,
            )
        )
        // strokeCap is held as a nullable String, so the setter stores any string or null without
        // checking its content.
        val strokeCap = PropertyDescriptor(
            name = "strokeCap",
            annotations = strokeCapAnnotations,
            type = TypeFactory.nullableStringType,
            index = 1,
            propertyAccessor = this
        )

        val stopSizeAnnotations: Array<ClassAnnotation> = arrayOf(
            ClassAnnotation(
                clazz = AnnotationMarker::class.java,
                targetFlags = 15,
                accessLevel = AccessLevel.DEFAULT,
            )
        )
        val stopSize = PropertyDescriptor(
            name = "stopSize",
            annotations = stopSizeAnnotations,
            type = TypeFactory.nullableFloatType,
            index = 2,
            propertyAccessor = this
        )

        // Instead of an explicit FieldFlags array, fields takes the shared
        // EmptyAnnotations.fieldFlags.
        this.descriptor = ClassDescriptor(
            clazz = DrawStopIndicatorConfig::class.java,
            annotations = classAnnotations,
            properties = arrayOf(color, strokeCap, stopSize),
            fields = EmptyAnnotations.fieldFlags
        )
    }

    /**
     * For example, index 2 returns stopSize, which may be null. Indices outside 0 to 2 throw
     * IndexOutOfBoundsException carrying the index.
     */
    override fun `__pika$PropertyGet`(obj: Any?, propertyIndex: Int): Any? {
        return when (propertyIndex) {
            0 -> (obj as DrawStopIndicatorConfig).color
            1 -> (obj as DrawStopIndicatorConfig).strokeCap
            2 -> (obj as DrawStopIndicatorConfig).stopSize
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    override fun `__pika$PropertySet`(obj: Any, propertyIndex: Int, value: Any?) {
        when (propertyIndex) {
            // Each cast is to a nullable type, so null clears a property. A value of another type,
            // such as a Color passed for strokeCap, fails the cast.
            0 -> (obj as DrawStopIndicatorConfig).color = value as Color?
            1 -> (obj as DrawStopIndicatorConfig).strokeCap = value as String?
            2 -> (obj as DrawStopIndicatorConfig).stopSize = value as Float?
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }
}
