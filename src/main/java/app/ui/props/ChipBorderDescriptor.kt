/*
 * Maps ChipBorder's two properties, width and color, to indexes 0 and 1 so that generic code can
 * read and write them without naming the type. The ClassDescriptor below lists each property with
 * its name, type and index, and names this object as its accessor. A caller that finds a property
 * in the descriptor then calls get or set here with that property's index.
 */
package app.ui.props

import android.graphics.Color
import app.descriptors.ClassDescriptor
import app.descriptors.DescriptorDefaults
import app.descriptors.PropertyAccessor
import app.descriptors.PropertyDescriptor
import app.descriptors.TypeFactory
import app.descriptors.annotations.ClassAnnotation
import app.descriptors.bindings.ChipPressedBinding
import app.descriptors.markers.AnnotationMarker
import app.readonly.AccessLevel
import expo.modules.ui.ChipBorder

// Reads and writes ChipBorder properties by their descriptor index.
object ChipBorderDescriptor : PropertyAccessor {
    /**
     * Index 1 returns the color, which may be null. Any index other than 0 or 1 throws
     * IndexOutOfBoundsException whose message is the index, so 2 gives "2". A null instance, or
     * one that is not a ChipBorder, fails the cast.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as ChipBorder).width
            1 -> (instance as ChipBorder).color
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            // width needs a non-null Float, so a null value or a boxed Double fails the cast. The
            // color branch on the next line accepts null.
            0 -> (instance as ChipBorder).width = value as Float
            1 -> (instance as ChipBorder).color = value as Color?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Built once, when the object is first initialized. Each index here must match the when branch
     * of the same number in get and set.
     */
    val descriptor: ClassDescriptor = run {
        ClassDescriptor(
            clazz = ChipBorder::class.java,
            annotations = arrayOf(ClassAnnotation(ChipPressedBinding::class.java, 15, AccessLevel.DEFAULT)),
            properties = arrayOf(
                PropertyDescriptor(
                    name = "width",
                    annotations = arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
                    type = TypeFactory.FLOAT,
                    index = 0,
                    accessor = this
                ),
                PropertyDescriptor(
                    name = "color",
                    annotations = arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
                    type = TypeFactory.typeOf(Color::class.java, true, null),
                    index = 1,
                    accessor = this
                )
            ),
            flags = DescriptorDefaults.NO_FIELD_FLAGS
        )
    }
}
