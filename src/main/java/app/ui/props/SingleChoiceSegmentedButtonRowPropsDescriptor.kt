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
    // Builds List<Map<String, Any?>> from the element type outward. Map values may be null, while
    // the false flags match the non-null List and Map in the setter cast.
    val t0 = TypeFactory.typeOf(Any::class.java, true, null)
    val t0Map = TypeFactory.collectionOf(Map::class.java, false, listOf(TypeFactory.STRING, t0))
    val t0List = TypeFactory.collectionOf(List::class.java, false, listOf(t0Map))
    val n0 = PropertyDescriptor(
      "modifiers",
      EmptyAnnotations.EMPTY,
      t0List,
      0,
      this@SingleChoiceSegmentedButtonRowPropsDescriptor
    )
    // Marked with ListMarker rather than ChipPressedBinding, and its one property has no
    // annotations.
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
        n0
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
  override fun `__pika$PropertyGet`(`self`: Any, index: Int): Any? {
    when (index) {
      0 -> return (`self` as expo.modules.ui.SingleChoiceSegmentedButtonRowProps).modifiers
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Erasure means only the List itself is checked here, not the maps or their contents. Null
   * throws, because the cast target is non-null.
   */
  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(`self`: Any, index: Int, `value`: Any?) {
    when (index) {
      0 -> (`self` as expo.modules.ui.SingleChoiceSegmentedButtonRowProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
