/*
 * Makes the all field of PaddingAllParams, an int at slot 0, readable and writable through the
 * descriptor framework by slot number.
 */
package app.ui.props

import app.annotations.ClassAnnotation
import app.bindings.ChipPressedBinding
import app.descriptors.ClassDescriptor
import app.descriptors.PropertyAccessor
import app.descriptors.PropertyDescriptor
import app.descriptors.TypeFactory
import app.flags.FieldFlags
import app.markers.AnnotationMarker
import app.readonly.AccessLevel
import expo.modules.ui.PaddingAllParams

object PaddingAllParamsDescriptor : PropertyAccessor {

    // Metadata for PaddingAllParams; property indices match the accessors below.
    @JvmField
    val descriptor = ClassDescriptor(
        PaddingAllParams::class.java,
        arrayOf(
            ClassAnnotation(
                ChipPressedBinding::class.java,
                15,
                AccessLevel.DEFAULT
            )
        ),
        arrayOf(
            PropertyDescriptor(
                "all",
                arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.DEFAULT
                    )
                ),
                TypeFactory.intType,
                0,
                this
            )
        ),
        arrayOf(
            FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6)
        )
    )

    /**
     * Returns all boxed as Int. Every index except 0 throws IndexOutOfBoundsException; for
     * example, index -1 gives the message "-1".
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as PaddingAllParams).all
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            // A null value or a boxed number of another type fails the cast. Callers must convert,
            // for example, a Double 8.0 to the Int 8 before calling.
            0 -> (instance as PaddingAllParams).all = value as Int
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
