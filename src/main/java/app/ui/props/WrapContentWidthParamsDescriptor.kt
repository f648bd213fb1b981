/*
 * Registers WrapContentWidthParams with the descriptor runtime and gives index-based access to its
 * nullable alignment field. The descriptor is built once, on object initialisation. It mirrors the
 * height variant: one AlignmentType property at index 0, with this object as accessor, and a
 * getter and setter that handle only index 0.
 */
package app.ui.props

import app.readonly.AccessLevel
import expo.modules.ui.WrapContentWidthParams
import expo.modules.ui.convertibles.AlignmentType
import annotations.ClassAnnotation
import flags.FieldFlags
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import markers.AnnotationMarker
import bindings.ChipPressedBinding

// Descriptor for expo.modules.ui.WrapContentWidthParams
object WrapContentWidthParamsDescriptor : PropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = let {
    // The true argument here goes with the AlignmentType? cast in the setter. Making one non-null
    // without the other would let the descriptor and the field disagree.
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
      this@WrapContentWidthParamsDescriptor
    )
    ClassDescriptor(
      element = WrapContentWidthParams::class.java,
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
    when (index) {
      // A null return means alignment is unset. Indices other than 0, such as 1, throw
      // IndexOutOfBoundsException with the message "1".
      0 -> return (self as WrapContentWidthParams).alignment
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(self: Any, index: Int, value: Any?) {
    when (index) {
      // The nullable cast accepts null, which resets alignment. Other non-AlignmentType values
      // fail the cast.
      0 -> (self as WrapContentWidthParams).alignment = value as AlignmentType?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
