/*
 * Builds a ClassDescriptor for ClickableParams and gets or sets its single property, indication,
 * by numeric slot. The companion creates the descriptor once, and its PropertyDescriptor pairs
 * slot 0 with the shared accessor, so callers pass that slot back into the get and set methods
 * below.
 */
package app.ui.props

import app.annotation.ClassAnnotation
import app.binding.ChipPressedBinding
import app.common.AnnotationArguments
import app.flags.FieldFlags
import app.marker.AnnotationMarker
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeFactory
import expo.modules.ui.ClickableParams

class ClickableParamsAccessor : PropertyAccessor {
  companion object {
    @JvmField
    val propertyDescriptor: ClassDescriptor = run {
      // A single accessor instance with no fields is handed to the property descriptor and picks
      // the property purely by slot.
      val accessor = ClickableParamsAccessor()
      ClassDescriptor(
        ClickableParams::class.java,
        arrayOf(
          ClassAnnotation(
            ChipPressedBinding::class.java,
            15,
            AnnotationArguments.DEFAULT
          )
        ),
        arrayOf(
          PropertyDescriptor(
            "indication",
            arrayOf(
              ClassAnnotation(
                AnnotationMarker::class.java,
                15,
                AnnotationArguments.DEFAULT
              )
            ),
            TypeFactory.booleanType, // kotlin.Boolean
            0,
            accessor
          )
        ),
        arrayOf(
          FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6),
          FieldFlags(6)
        )
      )
    }
  }

  override fun `__pika$PropertyGet`(receiver: Any?, index: Int): Any? {
    return when (index) {
      // Slot 0 must stay in step with the index given to the "indication" descriptor; index 1
      // would throw IndexOutOfBoundsException with message "1".
      0 -> (receiver as ClickableParams).indication
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(receiver: Any?, index: Int, value: Any?) {
    when (index) {
      // Null or a non-Boolean value fails the cast and throws before anything is assigned, because
      // indication is a non-null Boolean.
      0 -> (receiver as ClickableParams).indication = value as Boolean
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
