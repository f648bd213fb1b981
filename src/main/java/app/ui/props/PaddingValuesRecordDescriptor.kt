/*
 * Describes the four optional float edges of PaddingValuesRecord at slots 0 to 3, in start, top,
 * end, bottom order, using the nullable float type for each. The get and set methods dispatch on
 * the same slot numbers. Unlike the int fields of PaddingParams, every slot here accepts null as a
 * legal value.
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
import expo.modules.ui.PaddingValuesRecord

object PaddingValuesRecordDescriptor : PropertyAccessor {

    // Metadata for PaddingValuesRecord; property indices match the accessors below.
    @JvmField
    val descriptor = ClassDescriptor(
        PaddingValuesRecord::class.java,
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
                TypeFactory.nullableFloatType,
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
                TypeFactory.nullableFloatType,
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
                TypeFactory.nullableFloatType,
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
                TypeFactory.nullableFloatType,
                3,
                this
            )
        ),
        arrayOf(
            FieldFlags(6)
        )
    )

    /**
     * Returns the Float? field unchanged, so a null edge comes back as null rather than 0. Slot 4
     * or above, or any negative slot, throws IndexOutOfBoundsException carrying the index.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as PaddingValuesRecord).start
            1 -> (instance as PaddingValuesRecord).top
            2 -> (instance as PaddingValuesRecord).end
            3 -> (instance as PaddingValuesRecord).bottom
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * The Float? cast accepts null or a Float but performs no numeric conversion. A boxed Double
     * 4.0 or an Int 4 throws ClassCastException, so callers convert before calling.
     */
    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            // Slots 1 to 3 follow the same pattern for top, end and bottom. Any other slot throws
            // IndexOutOfBoundsException before anything is written.
            0 -> (instance as PaddingValuesRecord).start = value as Float?
            1 -> (instance as PaddingValuesRecord).top = value as Float?
            2 -> (instance as PaddingValuesRecord).end = value as Float?
            3 -> (instance as PaddingValuesRecord).bottom = value as Float?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
