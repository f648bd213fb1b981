/*
 * Registers WrapContentHeightParams with the descriptor runtime and reads or writes its nullable
 * alignment field by index. The descriptor is built once, on object initialisation. Its alignment
 * PropertyDescriptor uses index 0 and this object as accessor, and index 0 is the only branch in
 * the get and set methods.
 */
package app.ui.props

import app.readonly.AccessLevel
import expo.modules.ui.WrapContentHeightParams
import expo.modules.ui.convertibles.AlignmentType
import annotations.ClassAnnotation
import flags.FieldFlags
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import markers.AnnotationMarker
import bindings.ChipPressedBinding

// Descriptor for expo.modules.ui.WrapContentHeightParams
object WrapContentHeightParamsDescriptor : PropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = let {
    // AlignmentType is built with true, which pairs with the nullable cast in the setter. Keep the
    // two in step if either changes.
    val alignmentType = TypeFactory.typeOf(AlignmentType::class.java, true, null)
    val alignment = PropertyDescriptor(
      "alignment",
      arrayOf(
        ClassAnnotation(
          element = AnnotationMarker::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      alignmentType,
      0,
      this@WrapContentHeightParamsDescriptor
    )
    ClassDescriptor(
      element = WrapContentHeightParams::class.java,
      annotations = arrayOf(
        ClassAnnotation(
          element = ChipPressedBinding::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      properties = arrayOf(
        alignment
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
    // The getter may return null, since alignment is nullable. An index other than 0 throws
    // IndexOutOfBoundsException.
    when (index) {
      0 -> return (self as WrapContentHeightParams).alignment
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(self: Any, index: Int, value: Any?) {
    when (index) {
      // Null passes this cast and clears alignment. A value of any type other than AlignmentType
      // fails.
      0 -> (self as WrapContentHeightParams).alignment = value as AlignmentType?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
