/*
 * Describes the two fields of BorderParams: borderWidth at slot 0 (int) and borderColor at slot 1
 * (android.graphics.Color). Framework reads and writes go through the index-based accessors below.
 * The slot numbers in the PropertyDescriptor list must stay in step with the branches of both when
 * expressions. Adding a field means adding a descriptor entry plus a matching branch in each
 * method.
 */
package app.ui.props

import android.graphics.Color

import app.annotations.ClassAnnotation
import app.bindings.ChipPressedBinding
import app.descriptors.ClassDescriptor
import app.descriptors.PropertyAccessor
import app.descriptors.PropertyDescriptor
import app.descriptors.TypeFactory
import app.flags.FieldFlags
import app.markers.AnnotationMarker
import app.readonly.AccessLevel
import expo.modules.ui.BorderParams

object BorderParamsDescriptor : PropertyAccessor {

    // Metadata for BorderParams; property indices match the accessors below.
    @JvmField
    val descriptor = ClassDescriptor(
        BorderParams::class.java,
        arrayOf(
            ClassAnnotation(
                ChipPressedBinding::class.java,
                15,
                AccessLevel.DEFAULT
            )
        ),
        arrayOf(
            PropertyDescriptor(
                "borderWidth",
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
                "borderColor",
                arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.DEFAULT
                    )
                ),
                TypeFactory.simpleType(
                    Color::class.java,
                    true,
                    null
                ),
                1,
                this
            )
        ),
        arrayOf(
            FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6)
        )
    )

    /**
     * Returns borderWidth boxed as Int for slot 0 and borderColor, which may be null, for slot 1.
     * Any index beyond 1, or below 0, throws IndexOutOfBoundsException carrying the index as its
     * message.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as BorderParams).borderWidth
            1 -> (instance as BorderParams).borderColor
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            0 -> (instance as BorderParams).borderWidth = value as Int
            // Null is accepted for slot 1 because the cast is to Color?. Null for slot 0 fails the
            // Int cast. A value of any class other than Color throws ClassCastException.
            1 -> (instance as BorderParams).borderColor = value as Color?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
