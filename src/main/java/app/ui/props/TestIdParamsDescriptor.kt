/*
 * Exposes the testID field of TestIDParams, a nullable String at slot 0, to the descriptor
 * framework through index-based get and set methods.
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
import expo.modules.ui.TestIDParams

object TestIdParamsDescriptor : PropertyAccessor {

    // Metadata for TestIDParams; property indices match the accessors below.
    @JvmField
    val descriptor = ClassDescriptor(
        TestIDParams::class.java,
        arrayOf(
            ClassAnnotation(
                ChipPressedBinding::class.java,
                15,
                AccessLevel.DEFAULT
            )
        ),
        arrayOf(
            PropertyDescriptor(
                "testID",
                arrayOf(
                    ClassAnnotation(
                        AnnotationMarker::class.java,
                        15,
                        AccessLevel.DEFAULT
                    )
                ),
                TypeFactory.nullableStringType,
                0,
                this
            )
        ),
        arrayOf(
            FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6)
        )
    )

    /**
     * Returns testID, which may be null. Indexes other than 0 throw IndexOutOfBoundsException
     * whose message is the index.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as TestIDParams).testID
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            // The String? cast stores null unchanged and throws ClassCastException for non-string
            // values such as a number.
            0 -> (instance as TestIDParams).testID = value as String?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
