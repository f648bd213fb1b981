/*
 * Registers WidthParams with the descriptor runtime and reads or writes its single width field by
 * index. The descriptor is created once, on object initialisation. Its one PropertyDescriptor
 * holds index 0 and this object as accessor, matching the single branch in the getter and setter.
 */
package app.ui.props

import app.readonly.AccessLevel
import expo.modules.ui.WidthParams
import annotations.ClassAnnotation
import flags.FieldFlags
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import markers.AnnotationMarker
import bindings.ChipPressedBinding

// Descriptor for expo.modules.ui.WidthParams
object WidthParamsDescriptor : PropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = let {
    // width is described as TypeFactory.INT, unlike the Float-typed single fields of WeightParams
    // and ZIndexParams.
    val width = PropertyDescriptor(
      "width",
      arrayOf(
        ClassAnnotation(
          element = AnnotationMarker::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      TypeFactory.INT,
      0,
      this@WidthParamsDescriptor
    )
    ClassDescriptor(
      element = WidthParams::class.java,
      annotations = arrayOf(
        ClassAnnotation(
          element = ChipPressedBinding::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      properties = arrayOf(
        width
      ),
      flags = arrayOf(
        FieldFlags(
          flags = 6
        ),
        FieldFlags(
          flags = 6
        ),
        FieldFlags(
          flags = 6
        ),
        FieldFlags(
          flags = 6
        ),
        FieldFlags(
          flags = 6
        )
      )
    )
  }
  @Suppress("UNCHECKED_CAST", "REDUNDANT_ELSE_IN_WHEN")
  override fun `__pika$PropertyGet`(self: Any, index: Int): Any? {
    // Index 0 returns width. Any other index, such as 3, throws IndexOutOfBoundsException with the
    // message "3".
    when (index) {
      0 -> return (self as WidthParams).width
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(self: Any, index: Int, value: Any?) {
    when (index) {
      // The value must be a boxed Int. A Float like 10.0f, a Long or null fails the cast.
      0 -> (self as WidthParams).width = value as Int
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
