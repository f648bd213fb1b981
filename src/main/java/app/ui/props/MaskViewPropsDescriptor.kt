/*
 * Registers MaskViewProps with the descriptor runtime and gives index-based read and write access
 * to its alignment and modifiers fields. The descriptor field is built once, when the object
 * initialises. Each PropertyDescriptor gets an index and this object as its accessor. The index is
 * the branch number that `__pika$PropertyGet` and `__pika$PropertySet` use to reach the matching
 * field, so the numbers on the two sides must stay in step.
 */
package app.ui.props

import app.readonly.AccessLevel
import expo.modules.ui.MaskViewProps
import expo.modules.ui.convertibles.ContentAlignment
import annotations.ClassAnnotation
import flags.FieldFlags
import descriptors.ClassDescriptor
import descriptors.EmptyAnnotations
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import lists.ListMarker

// Descriptor for expo.modules.ui.MaskViewProps
object MaskViewPropsDescriptor : PropertyAccessor {
  @JvmField
  val descriptor: ClassDescriptor = let {
    val alignmentType = TypeFactory.typeOf(ContentAlignment::class.java, false, null)
    val alignment = PropertyDescriptor(
      "alignment",
      EmptyAnnotations.EMPTY,
      alignmentType,
      0,
      this@MaskViewPropsDescriptor
    )
    val anyType = TypeFactory.typeOf(Any::class.java, true, null)
    // A modifier is a map from string keys to nullable values, and modifiers is a list of such
    // maps. The Any type is built with true, which pairs with the Any? in the setter cast.
    val modifierType = TypeFactory.collectionOf(Map::class.java, false, listOf(TypeFactory.STRING, anyType))
    val modifiersType = TypeFactory.collectionOf(List::class.java, false, listOf(modifierType))
    val modifiers = PropertyDescriptor(
      "modifiers",
      EmptyAnnotations.EMPTY,
      modifiersType,
      1,
      this@MaskViewPropsDescriptor
    )
    // The properties array lists alignment and then modifiers, in the same order as their indices
    // 0 and 1.
    ClassDescriptor(
      element = MaskViewProps::class.java,
      annotations = arrayOf(
        ClassAnnotation(
          element = ListMarker::class.java,
          flags = 15,
          access = AccessLevel.DEFAULT
        )
      ),
      properties = arrayOf(
        alignment,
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
        ),
        FieldFlags(
          flags = 6
        )
      )
    )
  }
  @Suppress("UNCHECKED_CAST", "REDUNDANT_ELSE_IN_WHEN")
  override fun `__pika$PropertyGet`(self: Any, index: Int): Any? {
    // A self of another class fails the cast. An index outside 0..1, such as 2, throws
    // IndexOutOfBoundsException with the message "2".
    when (index) {
      0 -> return (self as MaskViewProps).alignment
      1 -> return (self as MaskViewProps).modifiers
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(self: Any, index: Int, value: Any?) {
    when (index) {
      // ContentAlignment was described with false and this cast is non-null, so a null value fails
      // the cast and the field keeps its old value.
      0 -> (self as MaskViewProps).alignment = value as ContentAlignment
      // Generics are erased, so this cast checks only that value is a List. A list with non-map
      // elements is still stored and fails only when an element is later used as a Map.
      1 -> (self as MaskViewProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
