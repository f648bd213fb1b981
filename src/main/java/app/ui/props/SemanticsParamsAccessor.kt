/*
 * Builds a ClassDescriptor for SemanticsParams and gets or sets its single nullable String
 * property, contentType, through slot 0. It follows the same pattern as the other params
 * accessors: ChipPressedBinding on the class, AnnotationMarker on the property, and one shared
 * accessor instance.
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
import expo.modules.ui.SemanticsParams

class SemanticsParamsAccessor : PropertyAccessor {
  companion object {
    @JvmField
    val propertyDescriptor: ClassDescriptor = run {
      // Passed into the PropertyDescriptor so that calls for this property come back to this class
      // with index 0.
      val accessor = SemanticsParamsAccessor()
      ClassDescriptor(
        SemanticsParams::class.java,
        arrayOf(
          ClassAnnotation(
            ChipPressedBinding::class.java,
            15,
            AnnotationArguments.DEFAULT
          )
        ),
        arrayOf(
          PropertyDescriptor(
            "contentType",
            arrayOf(
              ClassAnnotation(
                AnnotationMarker::class.java,
                15,
                AnnotationArguments.DEFAULT
              )
            ),
            TypeFactory.nullableStringType, // kotlin.String?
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
      // Any index other than 0 throws IndexOutOfBoundsException, with the index as its message.
      0 -> (receiver as SemanticsParams).contentType
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(receiver: Any?, index: Int, value: Any?) {
    when (index) {
      // Null is accepted and stored as is; a non-String value throws ClassCastException.
      0 -> (receiver as SemanticsParams).contentType = value as String?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
