/*
 * Maps FillMaxHeightParams' one property, fraction, to index 0 for reads and writes. It also
 * publishes a ClassDescriptor whose PropertyDescriptor carries that same index and names this
 * object as its accessor, so code holding only the descriptor reaches the field through these two
 * methods.
 */
package app.ui.props

import args.AnnotationArguments
import binding.ChipPressedBinding
import descriptor.ClassDescriptor
import descriptor.PropertyAccessor
import descriptor.PropertyDescriptor
import descriptor.TypeFactory
import expo.modules.ui.FillMaxHeightParams
import flags.FieldFlags
import marker.AnnotationMarker
import meta.ClassAnnotation

// Index-based property access and descriptor for FillMaxHeightParams.
object FillMaxHeightParamsProperties : PropertyAccessor {
    /**
     * Any index other than 0 throws IndexOutOfBoundsException with the index as its message.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = when (index) {
        0 -> (instance as FillMaxHeightParams).fraction
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun `__pika$PropertySet`(instance: Any, index: Int, value: Any?) {
        when (index) {
            // The cast converts nothing: a null or a Double value throws instead of being stored.
            0 -> (instance as FillMaxHeightParams).fraction = value as Float
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Each propertyIndex below must equal the when branch that handles that property in the getter
     * and setter above.
     */
    @JvmField
    val definition: ClassDescriptor = ClassDescriptor(
        type = FillMaxHeightParams::class.java,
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
