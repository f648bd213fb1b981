/*
 * Lets generic code read and write the six FileInfo properties by integer index instead of by
 * name. The descriptor lists each property's name, type and index, with this object as its
 * accessor. A caller finds a property there and passes its index to the get or set method. The
 * descriptor indices and the branch numbers in both methods must match, or a reordering of one
 * alone would touch the wrong property.
 */
package filesystem.bindings

import app.readonly.AccessLevel
import binding.ChipPressedBinding
import expo.modules.filesystem.FileInfo
import introspection.ClassDescriptor
import introspection.PropertyAccessor
import introspection.PropertyDescriptor
import introspection.TypeFactory
import layout.SlotDescriptor
import marker.AnnotationMarker
import metadata.AnnotationEntry

/**
 * Reflective property access for [FileInfo], indexed in declaration order.
 */
object FileInfoAccessor : PropertyAccessor {

  /**
   * The property list covers indices 0 through 5 with no gaps, which is the exact range both
   * methods below accept.
   */
  @JvmField
  val descriptor = ClassDescriptor(
    FileInfo::class.java,
    arrayOf(AnnotationEntry(ChipPressedBinding::class.java, 15, AccessLevel.DEFAULT)),
    arrayOf(
      PropertyDescriptor(
        name = "exists",
        annotations = arrayOf(AnnotationEntry(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
        type = TypeFactory.booleanType,
        index = 0,
        accessor = this
      ),
      PropertyDescriptor(
        name = "uri",
        annotations = arrayOf(AnnotationEntry(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
        type = TypeFactory.stringNullableType,
        index = 1,
        accessor = this
      ),
      PropertyDescriptor(
        name = "md5",
        annotations = arrayOf(AnnotationEntry(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
        type = TypeFactory.stringNullableType,
        index = 2,
        accessor = this
      ),
      PropertyDescriptor(
        name = "size",
        annotations = arrayOf(AnnotationEntry(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
        type = TypeFactory.longNullableType,
        index = 3,
        accessor = this
      ),
      PropertyDescriptor(
        name = "modificationTime",
        annotations = arrayOf(AnnotationEntry(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
        type = TypeFactory.longNullableType,
        index = 4,
        accessor = this
      ),
      PropertyDescriptor(
        name = "creationTime",
        annotations = arrayOf(AnnotationEntry(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
        type = TypeFactory.longNullableType,
        index = 5,
        accessor = this
      )
    ),
    arrayOf(
      SlotDescriptor(6),
      SlotDescriptor(6),
      SlotDescriptor(6),
      SlotDescriptor(6),
      SlotDescriptor(6),
      SlotDescriptor(6),
      SlotDescriptor(6),
      SlotDescriptor(6),
      SlotDescriptor(6),
      SlotDescriptor(6)
    )
  )

  /**
   * Values come back boxed, so exists returns a Boolean object. A receiver other than FileInfo
   * fails the cast, and an index such as 6 or -1 throws with that number as the message.
   */
  override fun `__pika$PropertyGet`(obj: Any, index: Int): Any? =
    when (index) {
      0 -> (obj as FileInfo).exists
      1 -> (obj as FileInfo).uri
      2 -> (obj as FileInfo).md5
      3 -> (obj as FileInfo).size
      4 -> (obj as FileInfo).modificationTime
      5 -> (obj as FileInfo).creationTime
      else -> throw IndexOutOfBoundsException("$index")
    }

  /**
   * Values are not converted: a java.lang.Integer given for size at index 3 fails the Long? cast.
   * Exists at index 0 rejects null, while the other five properties accept it.
   */
  override fun `__pika$PropertySet`(obj: Any, index: Int, value: Any?) {
    when (index) {
      0 -> (obj as FileInfo).exists = value as Boolean
      1 -> (obj as FileInfo).uri = value as String?
      2 -> (obj as FileInfo).md5 = value as String?
      3 -> (obj as FileInfo).size = value as Long?
      4 -> (obj as FileInfo).modificationTime = value as Long?
      5 -> (obj as FileInfo).creationTime = value as Long?
      else -> throw IndexOutOfBoundsException("$index")
    }
  }
}
