/*
 * Lets code read and write the six settings of TimePickerDialogProps by index: an initial date, a
 * 24-hour flag, two button labels, a colour and a set of element colour overrides. The companion's
 * ClassDescriptor lists them with default annotations, their types and indices 0 to 5, and every
 * entry shares one accessor instance. It also links elementColors to the descriptor of
 * DateTimePickerColorOverrides.
 */
package app.ui.props

import android.graphics.Color
import annotations.ClassAnnotation
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyAnnotations
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import expo.modules.ui.DateTimePickerColorOverrides
import expo.modules.ui.TimePickerDialogProps
import flags.FieldFlags
import scopes.AnnotationScope
import views.ListMarker

/**
 * Property accessor and descriptor of TimePickerDialogProps
 */
class TimePickerDialogPropsDescriptor : PropertyAccessor {
    /**
     * Returns the selected property boxed as Any?. For instance, fid 1 yields is24Hour as a
     * Boolean. Indices outside 0 to 5 throw IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(receiver: Any?, fid: Int): Any? {
        return when (fid) {
            0 -> (receiver as TimePickerDialogProps).initialDate
            1 -> (receiver as TimePickerDialogProps).is24Hour
            2 -> (receiver as TimePickerDialogProps).confirmButtonLabel
            3 -> (receiver as TimePickerDialogProps).dismissButtonLabel
            4 -> (receiver as TimePickerDialogProps).color
            5 -> (receiver as TimePickerDialogProps).elementColors
            else -> throw IndexOutOfBoundsException(fid.toString())
        }
    }

    /**
     * is24Hour and elementColors are cast to non-null types, so a null value fails for indices 1
     * and 5. The other four branches accept null.
     */
    override fun `__pika$PropertySet`(receiver: Any, fid: Int, fieldVal: Any?) {
        when (fid) {
            // initialDate needs a boxed Long. An Integer value, even a small one, fails the cast
            // with ClassCastException instead of being widened.
            0 -> (receiver as TimePickerDialogProps).initialDate = fieldVal as Long?
            1 -> (receiver as TimePickerDialogProps).is24Hour = fieldVal as Boolean
            2 -> (receiver as TimePickerDialogProps).confirmButtonLabel = fieldVal as String?
            3 -> (receiver as TimePickerDialogProps).dismissButtonLabel = fieldVal as String?
            4 -> (receiver as TimePickerDialogProps).color = fieldVal as Color?
            5 -> (receiver as TimePickerDialogProps).elementColors =
                fieldVal as DateTimePickerColorOverrides

            else -> throw IndexOutOfBoundsException(fid.toString())
        }
    }

    companion object {
        // One accessor instance is shared by all property descriptors
        @JvmField
        val descriptor = TimePickerDialogPropsDescriptor().let { accessor ->
            ClassDescriptor(
                TimePickerDialogProps::class.java,
                arrayOf(
                    ClassAnnotation(
                        ListMarker::class.java, 15,
                        AnnotationScope.STANDARD
                    )
                ),
                arrayOf(
                    PropertyDescriptor(
                        "initialDate", PropertyAnnotations.DEFAULT,
                        TypeFactory.NullableLongType, 0,
                        accessor
                    ), PropertyDescriptor(
                        "is24Hour", PropertyAnnotations.DEFAULT,
                        TypeFactory.BooleanType, 1,
                        accessor
                    ),
                    PropertyDescriptor(
                        "confirmButtonLabel", PropertyAnnotations.DEFAULT,
                        TypeFactory.NullableStringType, 2,
                        accessor
                    ),
                    PropertyDescriptor(
                        "dismissButtonLabel", PropertyAnnotations.DEFAULT,
                        TypeFactory.NullableStringType, 3,
                        accessor
                    ),
                    PropertyDescriptor(
                        "color", PropertyAnnotations.DEFAULT,
                        TypeFactory.createFromClass(
                            Color::class.java, true, null
                        ), 4,
                        accessor
                    ),
                    PropertyDescriptor(
                        "elementColors", PropertyAnnotations.DEFAULT,
                        TypeFactory.createFromClass(
                            DateTimePickerColorOverrides::class.java,
                            false,
                            DateTimePickerColorOverridesDescriptors.descriptor
                        ), 5, accessor
                    )
                ),
                Array(10) { FieldFlags(6) }
            )
        }
    }
}
