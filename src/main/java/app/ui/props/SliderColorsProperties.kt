/*
 * Exposes the five nullable Color properties of SliderColors by integer index and describes them
 * in a ClassDescriptor. These are thumb, active and inactive track, and active and inactive tick.
 * Indices 0 to 4 follow the same order in the getter, the setter and the properties array. Each
 * PropertyDescriptor names this object as its accessor, so the descriptor's indices lead straight
 * back into the when branches here.
 */
package app.ui.props

import android.graphics.Color
import args.AnnotationArguments
import binding.ChipPressedBinding
import descriptor.ClassDescriptor
import descriptor.DescriptorDefaults
import descriptor.PropertyAccessor
import descriptor.PropertyDescriptor
import descriptor.TypeFactory
import expo.modules.ui.SliderColors
import marker.AnnotationMarker
import meta.ClassAnnotation

// Index-based property access and descriptor for SliderColors.
object SliderColorsProperties : PropertyAccessor {
    /**
     * Returns the stored Color, possibly null; an index outside 0 to 4 throws
     * IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
        0 -> (instance as SliderColors).thumbColor
        1 -> (instance as SliderColors).activeTrackColor
        2 -> (instance as SliderColors).inactiveTrackColor
        3 -> (instance as SliderColors).activeTickColor
        4 -> (instance as SliderColors).inactiveTickColor
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Uses the same index layout as the getter; an index outside 0 to 4 throws before any field
     * changes.
     */
    override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
        when (index) {
            // The cast is to Color?, so a null value is stored as null, unlike the Float and Int
            // setters of the other property objects; a value of another type, such as an Int
            // colour, throws.
            0 -> (instance as SliderColors).thumbColor = value as Color?
            1 -> (instance as SliderColors).activeTrackColor = value as Color?
            2 -> (instance as SliderColors).inactiveTrackColor = value as Color?
            3 -> (instance as SliderColors).activeTickColor = value as Color?
            4 -> (instance as SliderColors).inactiveTickColor = value as Color?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Each type is built with TypeFactory.of over Color::class.java instead of a preset constant
     * like FLOAT or INT. The methods entry reuses the shared DescriptorDefaults.METHODS array
     * rather than a list built here.
     */
    @JvmField
    val definition: ClassDescriptor = ClassDescriptor(
        type = SliderColors::class.java,
        annotations = arrayOf(ClassAnnotation(ChipPressedBinding::class.java, 15, AnnotationArguments.DEFAULT)),
        properties = arrayOf(
        PropertyDescriptor(
                fullName = "thumbColor",
                annotations = arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AnnotationArguments.DEFAULT)),
                type = TypeFactory.of(Color::class.java, true, null),
                propertyIndex = 0,
                accessor = this
        ),
        PropertyDescriptor(
                fullName = "activeTrackColor",
                annotations = arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AnnotationArguments.DEFAULT)),
                type = TypeFactory.of(Color::class.java, true, null),
                propertyIndex = 1,
                accessor = this
        ),
        PropertyDescriptor(
                fullName = "inactiveTrackColor",
                annotations = arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AnnotationArguments.DEFAULT)),
                type = TypeFactory.of(Color::class.java, true, null),
                propertyIndex = 2,
                accessor = this
        ),
        PropertyDescriptor(
                fullName = "activeTickColor",
                annotations = arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AnnotationArguments.DEFAULT)),
                type = TypeFactory.of(Color::class.java, true, null),
                propertyIndex = 3,
                accessor = this
        ),
        PropertyDescriptor(
                fullName = "inactiveTickColor",
                annotations = arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AnnotationArguments.DEFAULT)),
                type = TypeFactory.of(Color::class.java, true, null),
                propertyIndex = 4,
                accessor = this
        )
        ),
        methods = DescriptorDefaults.METHODS
    )
}
