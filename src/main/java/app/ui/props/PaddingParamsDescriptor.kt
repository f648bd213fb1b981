/*
 * Maps the four int edges of PaddingParams to fixed slots: start 0, top 1, end 2, bottom 3. The
 * same slots appear in the ClassDescriptor and in the when branches of the get and set methods.
 * Each PropertyDescriptor carries its slot together with this object as accessor. If a descriptor
 * index and a branch disagree, the wrong edge is read or written with no error.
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
import expo.modules.ui.PaddingParams

object PaddingParamsDescriptor : PropertyAccessor {

    // Metadata for PaddingParams; property indices match the accessors below.
    @JvmField
    val descriptor = ClassDescriptor(
        PaddingParams::class.java,
        arrayOf(
            ClassAnnotation(
                ChipPressedBinding::class.java,
                15,
                AccessLevel.DEFAULT
            )
        ),
        arrayOf(
            PropertyDescriptor(
                "start",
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
            ),
            PropertyDescriptor(
                "top",
                arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.DEFAULT
                    )
                ),
                TypeFactory.intType,
                1,
                this
            ),
            PropertyDescriptor(
                "end",
                arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.DEFAULT
                    )
                ),
                TypeFactory.intType,
                2,
                this
            ),
            PropertyDescriptor(
                "bottom",
                arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.DEFAULT
                    )
                ),
                TypeFactory.intType,
                3,
                this
            )
        ),
        arrayOf(
            FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6),
            FieldFlags(6), FieldFlags(6)
        )
    )

    /**
     * Dispatches purely on the slot number. For example, slot 2 returns end and slot 3 returns
     * bottom. Slots outside 0..3 throw IndexOutOfBoundsException with the index as message, and a
     * non-PaddingParams instance throws ClassCastException.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as PaddingParams).start
            1 -> (instance as PaddingParams).top
            2 -> (instance as PaddingParams).end
            3 -> (instance as PaddingParams).bottom
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Each branch unboxes value as Int. A null or a boxed Float such as 4.0f therefore throws
     * rather than being stored, and the field keeps its previous value.
     */
    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            0 -> (instance as PaddingParams).start = value as Int
            1 -> (instance as PaddingParams).top = value as Int
            2 -> (instance as PaddingParams).end = value as Int
            3 -> (instance as PaddingParams).bottom = value as Int
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
