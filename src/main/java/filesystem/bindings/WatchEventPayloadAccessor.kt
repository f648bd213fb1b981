/*
 * Lets generic code read and write the six WatchEventPayload properties by integer index. The
 * descriptor records each property's name, type and index and points back to this object. A caller
 * resolves a name there, then calls the get or set method with the index. The indices in the
 * descriptor and the branches in both methods must agree, and the type entry for index 0 is built
 * from the WatchEventType enum class, the same class the setter casts to.
 */
package filesystem.bindings

import app.readonly.AccessLevel
import binding.ChipPressedBinding
import expo.modules.filesystem.WatchEventPayload
import expo.modules.filesystem.WatchEventType
import introspection.ClassDescriptor
import introspection.PropertyAccessor
import introspection.PropertyDescriptor
import introspection.TypeFactory
import layout.SlotDescriptor
import marker.AnnotationMarker
import metadata.AnnotationEntry

/**
 * Reflective property access for [WatchEventPayload], indexed in declaration order.
 */
object WatchEventPayloadAccessor : PropertyAccessor {

  /**
   * Of the six entries, only indices 4 and 5 use the Nullable type factories, matching the two
   * setters below whose casts accept null.
   */
  @JvmField
  val descriptor = ClassDescriptor(
    WatchEventPayload::class.java,
    arrayOf(AnnotationEntry(ChipPressedBinding::class.java, 15, AccessLevel.DEFAULT)),
    arrayOf(
      PropertyDescriptor(
        name = "type",
        annotations = arrayOf(AnnotationEntry(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
        type = TypeFactory.enumType(WatchEventType::class.java, false, null),
        index = 0,
        accessor = this
      ),
      PropertyDescriptor(
        name = "path",
        annotations = arrayOf(AnnotationEntry(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
        type = TypeFactory.stringType,
        index = 1,
        accessor = this
      ),
      PropertyDescriptor(
        name = "isDirectory",
        annotations = arrayOf(AnnotationEntry(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
        type = TypeFactory.booleanType,
        index = 2,
        accessor = this
      ),
      PropertyDescriptor(
        name = "nativeEventFlags",
        annotations = arrayOf(AnnotationEntry(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
        type = TypeFactory.intType,
        index = 3,
        accessor = this
      ),
      PropertyDescriptor(
        name = "newPath",
        annotations = arrayOf(AnnotationEntry(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
        type = TypeFactory.stringNullableType,
        index = 4,
        accessor = this
      ),
      PropertyDescriptor(
        name = "newPathIsDirectory",
        annotations = arrayOf(AnnotationEntry(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
        type = TypeFactory.booleanNullableType,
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
   * Returns boxed values, for example nativeEventFlags as an Integer object. newPath and
   * newPathIsDirectory may be null, and an unknown index throws IndexOutOfBoundsException carrying
   * that index.
   */
  override fun `__pika$PropertyGet`(obj: Any, index: Int): Any? =
    when (index) {
      0 -> (obj as WatchEventPayload).type
      1 -> (obj as WatchEventPayload).path
      2 -> (obj as WatchEventPayload).isDirectory
      3 -> (obj as WatchEventPayload).nativeEventFlags
      4 -> (obj as WatchEventPayload).newPath
      5 -> (obj as WatchEventPayload).newPathIsDirectory
      else -> throw IndexOutOfBoundsException("$index")
    }

  /**
   * Casts do not convert: a Long given for nativeEventFlags fails the Int cast. A String given for
   * type fails too, instead of being matched to an enum constant. Null is rejected for indices 0
   * to 3.
   */
  override fun `__pika$PropertySet`(obj: Any, index: Int, value: Any?) {
    when (index) {
      0 -> (obj as WatchEventPayload).type = value as WatchEventType
      1 -> (obj as WatchEventPayload).path = value as String
      2 -> (obj as WatchEventPayload).isDirectory = value as Boolean
      3 -> (obj as WatchEventPayload).nativeEventFlags = value as Int
      4 -> (obj as WatchEventPayload).newPath = value as String?
      5 -> (obj as WatchEventPayload).newPathIsDirectory = value as Boolean?
      else -> throw IndexOutOfBoundsException("$index")
    }
  }
}
