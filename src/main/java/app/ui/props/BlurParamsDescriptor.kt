/*
 * Gives the descriptor framework access to the single radius field of BlurParams. The
 * ClassDescriptor lists radius as slot 0 of int type, and the get and set methods read and write
 * it by that slot number.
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
import expo.modules.ui.BlurParams

object BlurParamsDescriptor : PropertyAccessor {

    // Metadata for BlurParams; property indices match the accessors below.
    @JvmField
    val descriptor = ClassDescriptor(
        BlurParams::class.java,
        arrayOf(
            ClassAnnotation(
                ChipPressedBinding::class.java,
                15,
                AccessLevel.DEFAULT
            )
        ),
        arrayOf(
            PropertyDescriptor(
                "radius",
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
     * Only slot 0 exists. Any other index, for example 1, throws IndexOutOfBoundsException with
     * the message "1". The instance cast throws when another class is passed.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as BlurParams).radius
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            // The Int cast unboxes value without conversion. A null or a boxed Long or Double
            // throws an exception instead of being stored.
            0 -> (instance as BlurParams).radius = value as Int
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
