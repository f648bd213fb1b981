/*
 * Builds a ClassDescriptor for ClipParams and gets or sets its nullable shape property through
 * slot 0. The shape type passes BuiltinShapeBinding.descriptor as its info, which links this
 * descriptor to the one for BuiltinShapeRecord. The class carries a ChipPressedBinding annotation
 * and the property carries AnnotationMarker, as in the other params accessors.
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
import expo.modules.ui.BuiltinShapeRecord
import expo.modules.ui.ClipParams

class ClipParamsAccessor : PropertyAccessor {
  companion object {
    @JvmField
    val propertyDescriptor: ClassDescriptor = run {
      // Created before the ClassDescriptor so that the same instance can be passed to the
      // PropertyDescriptor.
      val accessor = ClipParamsAccessor()
      ClassDescriptor(
        ClipParams::class.java,
        arrayOf(
          ClassAnnotation(
            ChipPressedBinding::class.java,
            15,
            AnnotationArguments.DEFAULT
          )
        ),
        arrayOf(
          PropertyDescriptor(
            "shape",
            arrayOf(
              ClassAnnotation(
                AnnotationMarker::class.java,
                15,
                AnnotationArguments.DEFAULT
              )
            ),
            TypeFactory.ofClass(
              clazz = BuiltinShapeRecord::class.java,
              isNullable = true,
              info = BuiltinShapeBinding.descriptor
            ),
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
      // Returns the BuiltinShapeRecord or null; slot 0 is the only valid index.
      0 -> (receiver as ClipParams).shape
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(receiver: Any?, index: Int, value: Any?) {
    when (index) {
      // The cast is to a nullable type, so null passes through and clears shape; a value of any
      // other class throws ClassCastException.
      0 -> (receiver as ClipParams).shape = value as BuiltinShapeRecord?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
