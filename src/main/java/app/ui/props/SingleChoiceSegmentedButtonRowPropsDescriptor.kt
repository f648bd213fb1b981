/*
 * Registers SingleChoiceSegmentedButtonRowProps with the descriptor runtime and gives index-based
 * access to its single modifiers field. The descriptor is built once, when the object initialises.
 * Its one PropertyDescriptor has index 0 and this object as its accessor, and index 0 is the only
 * branch the getter and setter accept.
 */
package app.ui.props

import app.readonly.AccessLevel
import expo.modules.ui.SingleChoiceSegmentedButtonRowProps
import annotations.ClassAnnotation
import flags.FieldFlags
import descriptors.ClassDescriptor
import descriptors.EmptyAnnotations
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import lists.ListMarker

// Descriptor for expo.modules.ui.SingleChoiceSegmentedButtonRowProps
object SingleChoiceSegmentedButtonRowPropsDescriptor : PropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = let {
    val anyType = TypeFactory.typeOf(Any::class.java, true, null)
    // A modifier is a non-null map from String to nullable Any, and modifiersType wraps it in a
    // List.
    val modifierType = TypeFactory.collectionOf(Map::class.java, false, listOf(TypeFactory.STRING, anyType))
    val modifiersType = TypeFactory.collectionOf(List::class.java, false, listOf(modifierType))
    val modifiers = PropertyDescriptor(
      "modifiers",
      EmptyAnnotations.EMPTY,
      modifiersType,
      0,
      this@SingleChoiceSegmentedButtonRowPropsDescriptor
    )
    // With only one property, modifiers sits at index 0 in the properties array.
    ClassDescriptor(
      element = SingleChoiceSegmentedButtonRowProps::class.java,
      annotations = arrayOf(
        ClassAnnotation(
          element = ListMarker::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      properties = arrayOf(
        modifiers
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
    // Any index other than 0, for example 1, throws IndexOutOfBoundsException with the message
    // "1".
    when (index) {
      0 -> return (self as SingleChoiceSegmentedButtonRowProps).modifiers
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(self: Any, index: Int, value: Any?) {
    when (index) {
      // Because of erasure, the cast checks only the outer List. Wrong element types are stored
      // and surface only when an element is read as a Map.
      0 -> (self as SingleChoiceSegmentedButtonRowProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
