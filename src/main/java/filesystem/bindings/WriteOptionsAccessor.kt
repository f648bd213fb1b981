/*
 * Exposes the two WriteOptions properties, encoding and append, to index-based reads and writes.
 * Index 0 is typed from the EncodingType enum class and index 1 as a boolean. Both methods branch
 * on these two indices in the same order as the descriptor.
 */
package filesystem.bindings

import app.readonly.AccessLevel
import binding.ChipPressedBinding
import expo.modules.filesystem.EncodingType
import expo.modules.filesystem.WriteOptions
import introspection.ClassDescriptor
import introspection.PropertyAccessor
import introspection.PropertyDescriptor
import introspection.TypeFactory
import layout.SlotDescriptor
import marker.AnnotationMarker
import metadata.AnnotationEntry

/**
 * Reflective property access for [WriteOptions], indexed in declaration order.
 */
object WriteOptionsAccessor : PropertyAccessor {

  @JvmField
  val descriptor = ClassDescriptor(
    WriteOptions::class.java,
    arrayOf(AnnotationEntry(ChipPressedBinding::class.java, 15, AccessLevel.DEFAULT)),
    arrayOf(
      PropertyDescriptor(
        name = "encoding",
        annotations = arrayOf(AnnotationEntry(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
        type = TypeFactory.enumType(EncodingType::class.java, false, null),
        index = 0,
        accessor = this
      ),
      PropertyDescriptor(
        name = "append",
        annotations = arrayOf(AnnotationEntry(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
        type = TypeFactory.booleanType,
        index = 1,
        accessor = this
      )
    ),
    arrayOf(
      SlotDescriptor(6),
      SlotDescriptor(6),
      SlotDescriptor(6),
      SlotDescriptor(6),
      SlotDescriptor(6),
      SlotDescriptor(6)
    )
  )

  /**
   * Returns encoding as the enum constant itself and append as a boxed Boolean. A receiver that is
   * not WriteOptions fails the cast.
   */
  override fun `__pika$PropertyGet`(obj: Any, index: Int): Any? =
    when (index) {
      0 -> (obj as WriteOptions).encoding
      1 -> (obj as WriteOptions).append
      else -> throw IndexOutOfBoundsException("$index")
    }

  /**
   * Neither property accepts null. An encoding passed as a string fails the EncodingType cast
   * instead of being matched to a constant.
   */
  override fun `__pika$PropertySet`(obj: Any, index: Int, value: Any?) {
    when (index) {
      0 -> (obj as WriteOptions).encoding = value as EncodingType
      1 -> (obj as WriteOptions).append = value as Boolean
      else -> throw IndexOutOfBoundsException("$index")
    }
  }
}
