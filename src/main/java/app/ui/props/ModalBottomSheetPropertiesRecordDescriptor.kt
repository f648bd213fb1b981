/*
 * Registers ModalBottomSheetPropertiesRecord with the descriptor runtime and reads or writes its
 * two boolean dismiss flags by index. The descriptor field is built once, on object
 * initialisation. Its two PropertyDescriptors carry indices 0 and 1 and hand this object in as
 * their accessor. The get and set methods switch on those same indices, so each descriptor entry
 * maps to exactly one field.
 */
package app.ui.props

import app.readonly.AccessLevel
import expo.modules.ui.ModalBottomSheetPropertiesRecord
import annotations.ClassAnnotation
import flags.FieldFlags
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import markers.AnnotationMarker
import bindings.ChipPressedBinding

// Descriptor for expo.modules.ui.ModalBottomSheetPropertiesRecord
object ModalBottomSheetPropertiesRecordDescriptor : PropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = let {
    // Both properties use TypeFactory.BOOLEAN and carry an AnnotationMarker annotation. The
    // unannotated props descriptors in this package pass EmptyAnnotations.EMPTY instead.
    val shouldDismissOnBackPress = PropertyDescriptor(
      "shouldDismissOnBackPress",
      arrayOf(
        ClassAnnotation(
          element = AnnotationMarker::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      TypeFactory.BOOLEAN,
      0,
      this@ModalBottomSheetPropertiesRecordDescriptor
    )
    val shouldDismissOnClickOutside = PropertyDescriptor(
      "shouldDismissOnClickOutside",
      arrayOf(
        ClassAnnotation(
          element = AnnotationMarker::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      TypeFactory.BOOLEAN,
      1,
      this@ModalBottomSheetPropertiesRecordDescriptor
    )
    // The properties array keeps index order: shouldDismissOnBackPress at 0, then
    // shouldDismissOnClickOutside at 1.
    ClassDescriptor(
      element = ModalBottomSheetPropertiesRecord::class.java,
      annotations = arrayOf(
        ClassAnnotation(
          element = ChipPressedBinding::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      properties = arrayOf(
        shouldDismissOnBackPress,
        shouldDismissOnClickOutside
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
        ),
        FieldFlags(
          flags = 6
        )
      )
    )
  }
  @Suppress("UNCHECKED_CAST", "REDUNDANT_ELSE_IN_WHEN")
  override fun `__pika$PropertyGet`(self: Any, index: Int): Any? {
    // Index 0 reads the back-press flag and index 1 the click-outside flag. Any other index, for
    // example -1, throws IndexOutOfBoundsException with the message "-1".
    when (index) {
      0 -> return (self as ModalBottomSheetPropertiesRecord).shouldDismissOnBackPress
      1 -> return (self as ModalBottomSheetPropertiesRecord).shouldDismissOnClickOutside
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(self: Any, index: Int, value: Any?) {
    when (index) {
      // The value must be a boxed Boolean. A null, or another type such as the string "true",
      // fails the cast before the field is written.
      0 -> (self as ModalBottomSheetPropertiesRecord).shouldDismissOnBackPress = value as Boolean
      1 -> (self as ModalBottomSheetPropertiesRecord).shouldDismissOnClickOutside = value as Boolean
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
