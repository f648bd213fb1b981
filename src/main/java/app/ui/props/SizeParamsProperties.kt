/*
 * Gives index-based access to the two Int properties of SizeParams, width at 0 and height at 1,
 * and builds a ClassDescriptor that lists both with the same indices and this object as accessor.
 * The getter, the setter and the descriptor share that numbering, so adding or reordering a
 * property means changing all three together.
 */
package app.ui.props

import args.AnnotationArguments
import binding.ChipPressedBinding
import descriptor.ClassDescriptor
import descriptor.PropertyAccessor
import descriptor.PropertyDescriptor
import descriptor.TypeFactory
import expo.modules.ui.SizeParams
import flags.FieldFlags
import marker.AnnotationMarker
import meta.ClassAnnotation

// Index-based property access and descriptor for SizeParams.
object SizeParamsProperties : PropertyAccessor {
    /**
     * For example, index 1 returns height, and index 2 throws IndexOutOfBoundsException with
     * message "2".
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
        0 -> (instance as SizeParams).width
        1 -> (instance as SizeParams).height
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
        when (index) {
            // Each value must already be a boxed Int; a Long, a Double or null fails the cast.
            0 -> (instance as SizeParams).width = value as Int
            1 -> (instance as SizeParams).height = value as Int
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Position in the properties array matches propertyIndex, so width comes first and height
     * second.
     */
    @JvmField
    val definition: ClassDescriptor = ClassDescriptor(
        type = SizeParams::class.java,
        annotations = arrayOf(ClassAnnotation(ChipPressedBinding::class.java, 15, AnnotationArguments.DEFAULT)),
        properties = arrayOf(
        PropertyDescriptor(
                fullName = "width",
                annotations = arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AnnotationArguments.DEFAULT)),
                type = TypeFactory.INT,
                propertyIndex = 0,
                accessor = this
        ),
        PropertyDescriptor(
                fullName = "height",
                annotations = arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AnnotationArguments.DEFAULT)),
                type = TypeFactory.INT,
                propertyIndex = 1,
                accessor = this
        )
        ),
        methods = arrayOf(
        FieldFlags(6),
        FieldFlags(6),
        FieldFlags(6),
        FieldFlags(6),
        FieldFlags(6),
        FieldFlags(6)
        )
    )
}
