/*
 * Registers ZIndexParams with the descriptor runtime and reads or writes its single index field by
 * position. The descriptor is built once, on object initialisation. Its one PropertyDescriptor
 * uses position 0 and this object as accessor, and the getter and setter switch on that same
 * position.
 */
package app.ui.props

import app.readonly.AccessLevel
import expo.modules.ui.ZIndexParams
import annotations.ClassAnnotation
import flags.FieldFlags
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import markers.AnnotationMarker
import bindings.ChipPressedBinding

// Descriptor for expo.modules.ui.ZIndexParams
object ZIndexParamsDescriptor : PropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = let {
    // This local named index is the PropertyDescriptor for the Float field, not the Int position
    // parameter of the get and set methods.
    val index = PropertyDescriptor(
      "index",
      arrayOf(
        ClassAnnotation(
          element = AnnotationMarker::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      TypeFactory.FLOAT,
      0,
      this@ZIndexParamsDescriptor
    )
    ClassDescriptor(
      element = ZIndexParams::class.java,
      annotations = arrayOf(
        ClassAnnotation(
          element = ChipPressedBinding::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      properties = arrayOf(
        index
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
    // The parameter index is the position, and 0 selects the field that is also called index.
    // Other positions throw IndexOutOfBoundsException.
    when (index) {
      0 -> return (self as ZIndexParams).index
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(self: Any, index: Int, value: Any?) {
    when (index) {
      // Only a boxed Float passes. An Int such as 2 or a Double such as 2.0 fails the cast, so
      // callers must convert first.
      0 -> (self as ZIndexParams).index = value as Float
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
