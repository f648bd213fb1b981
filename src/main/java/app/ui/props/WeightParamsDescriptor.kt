/*
 * Registers WeightParams with the descriptor runtime and reads or writes its one weight field by
 * index. The descriptor is built once, on object initialisation, and passes this object as the
 * accessor for index 0. That index is the only one the getter and setter handle.
 */
package app.ui.props

import app.readonly.AccessLevel
import expo.modules.ui.WeightParams
import annotations.ClassAnnotation
import flags.FieldFlags
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import markers.AnnotationMarker
import bindings.ChipPressedBinding

// Descriptor for expo.modules.ui.WeightParams
object WeightParamsDescriptor : PropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = let {
    // weight is described as TypeFactory.FLOAT with an AnnotationMarker annotation, and sits at
    // index 0.
    val weight = PropertyDescriptor(
      "weight",
      arrayOf(
        ClassAnnotation(
          element = AnnotationMarker::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      TypeFactory.FLOAT,
      0,
      this@WeightParamsDescriptor
    )
    ClassDescriptor(
      element = WeightParams::class.java,
      annotations = arrayOf(
        ClassAnnotation(
          element = ChipPressedBinding::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      properties = arrayOf(
        weight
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
    // Any index other than 0 throws IndexOutOfBoundsException, and a self that is not a
    // WeightParams fails the cast.
    when (index) {
      0 -> return (self as WeightParams).weight
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(self: Any, index: Int, value: Any?) {
    when (index) {
      // Only a boxed Float passes. A null, or a Double such as 0.5, fails the cast and leaves
      // weight unchanged.
      0 -> (self as WeightParams).weight = value as Float
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
