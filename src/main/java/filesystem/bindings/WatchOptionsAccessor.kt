/*
 * Exposes the two WatchOptions properties, debounce and events, to index-based reads and writes.
 * The descriptor entries carry indices 0 and 1 and name this object as their accessor, and both
 * methods branch on those same two numbers.
 */
package filesystem.bindings

import app.readonly.AccessLevel
import binding.ChipPressedBinding
import expo.modules.filesystem.WatchOptions
import introspection.ClassDescriptor
import introspection.PropertyAccessor
import introspection.PropertyDescriptor
import introspection.TypeFactory
import layout.SlotDescriptor
import marker.AnnotationMarker
import metadata.AnnotationEntry

/**
 * Reflective property access for [WatchOptions], indexed in declaration order.
 */
object WatchOptionsAccessor : PropertyAccessor {

  @JvmField
  val descriptor = ClassDescriptor(
    WatchOptions::class.java,
    arrayOf(AnnotationEntry(ChipPressedBinding::class.java, 15, AccessLevel.DEFAULT)),
    arrayOf(
      PropertyDescriptor(
        name = "debounce",
        annotations = arrayOf(AnnotationEntry(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
        type = TypeFactory.longType,
        index = 0,
        accessor = this
      ),
      PropertyDescriptor(
        name = "events",
        annotations = arrayOf(AnnotationEntry(AnnotationMarker::class.java, 15, AccessLevel.DEFAULT)),
        type = TypeFactory.collectionOf(List::class.java, true, listOf(TypeFactory.stringType)),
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
   * Any index other than 0 or 1 throws, for example 2 gives an IndexOutOfBoundsException whose
   * message is "2".
   */
  override fun `__pika$PropertyGet`(obj: Any, index: Int): Any? =
    when (index) {
      0 -> (obj as WatchOptions).debounce
      1 -> (obj as WatchOptions).events
      else -> throw IndexOutOfBoundsException("$index")
    }

  /**
   * The events cast checks only that the value is a List or null, because element types are erased
   * at runtime. A list of numbers is therefore stored and fails only when an element is later used
   * as a String. Debounce rejects null.
   */
  override fun `__pika$PropertySet`(obj: Any, index: Int, value: Any?) {
    when (index) {
      0 -> (obj as WatchOptions).debounce = value as Long
      1 -> (obj as WatchOptions).events = value as List<String>?
      else -> throw IndexOutOfBoundsException("$index")
    }
  }
}
