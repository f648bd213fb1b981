/*
 * Maps the single FillMaxWidthParams property, fraction, to index 0 in a ClassDescriptor and reads
 * or writes it through this accessor, which the descriptor receives as its own instance.
 */
package app.ui.props

import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import metadata.ClassAnnotation
import flags.FieldFlags
import retention.RetentionKind.RUNTIME
import expo.modules.ui.FillMaxWidthParams
import annotations.AnnotationMarker
import bindings.ChipPressedBinding

/**
 * Property registry for expo.modules.ui.FillMaxWidthParams.
 */
class FillMaxWidthBridge : PropertyAccessor {
    companion object {
        @JvmField
        val descriptor: ClassDescriptor = run {
            // The descriptor and its one property share this accessor instance, created while the
            // companion initializes.
            val acc = FillMaxWidthBridge()
            ClassDescriptor(
                clazz = FillMaxWidthParams::class.java,
                annotations = arrayOf(ClassAnnotation(ChipPressedBinding::class.java, 15, RUNTIME)),
                properties = arrayOf(
                    PropertyDescriptor(
                        "fraction",
                        arrayOf(ClassAnnotation(AnnotationMarker::class.java, 15, RUNTIME)),
                        TypeFactory.floatType,
                        0,
                        acc
                    )
                ),
                memberFunctions = Array(5) { FieldFlags(6) }
            )
        }

    }

    /**
     * Any member other than 0 throws IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(instance: Any?, member: Int): Any? = when (member) {
        0 -> (instance as FillMaxWidthParams).fraction
        else -> throw IndexOutOfBoundsException(member.toString())
    }

    override fun `__pika$PropertySet`(instance: Any?, member: Int, value: Any?) {
        when (member) {
            // fraction is non-null, so null throws; a boxed Double such as 1.0 also throws
            // ClassCastException, since the cast does not convert numbers.
            0 -> (instance as FillMaxWidthParams).fraction = value as Float
            else -> throw IndexOutOfBoundsException(member.toString())
        }
    }
}
