/*
 * Gives indexed get and set access to the fraction property of FillMaxSizeParams and describes the
 * class in a ClassDescriptor. The descriptor's property entry reuses index 0 and this object as
 * accessor, so a caller with only the descriptor reads and writes fraction by passing the instance
 * and 0 here.
 */
package app.ui.props

import args.AnnotationArguments
import binding.ChipPressedBinding
import descriptor.ClassDescriptor
import descriptor.PropertyAccessor
import descriptor.PropertyDescriptor
import descriptor.TypeFactory
import expo.modules.ui.FillMaxSizeParams
import flags.FieldFlags
import marker.AnnotationMarker
import meta.ClassAnnotation

// Index-based property access and descriptor for FillMaxSizeParams.
object FillMaxSizeParamsProperties : PropertyAccessor {
    /**
     * An instance of another type fails the cast, and an unknown index throws
     * IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
        0 -> (instance as FillMaxSizeParams).fraction
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
        when (index) {
            // Needs a boxed Float exactly; a null value or any other number type throws.
            0 -> (instance as FillMaxSizeParams).fraction = value as Float
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    @JvmField
    val definition: ClassDescriptor = ClassDescriptor(
        type = FillMaxSizeParams::class.java,
        annotations = arrayOf(ClassAnnotation(ChipPressedBinding::class.java, 15, AnnotationArguments.DEFAULT)),
        properties = arrayOf(
        PropertyDescriptor(
                fullName = "fraction",
                annotations = arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, AnnotationArguments.DEFAULT)),
                type = TypeFactory.FLOAT,
                propertyIndex = 0,
                accessor = this
        )
        ),
        methods = arrayOf(
        FieldFlags(6),
        FieldFlags(6),
        FieldFlags(6),
        FieldFlags(6),
        FieldFlags(6)
        )
    )
}
