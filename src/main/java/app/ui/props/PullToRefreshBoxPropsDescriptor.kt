/*
 * Describes PullToRefreshBoxProps for the reflection layer and reads or writes its four properties
 * by index. The descriptor places each property at an index from 0 to 3, embeds the indicator's
 * nested descriptor and names this object as the accessor. The get and set methods must therefore
 * keep the same index order as the descriptor list.
 */
package app.ui.props

import annotations.AnnotationSpec
import expo.modules.ui.PullToRefreshBoxProps
import expo.modules.ui.PullToRefreshIndicatorProps
import expo.modules.ui.convertibles.ContentAlignment
import members.MemberFlags
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.RecordDescriptor
import reflection.TypeFactory
import reflection.emptyAnnotations
import viewprops.PropsAnnotation

// Metadata for PullToRefreshBoxProps plus index-based access to its properties.
object PullToRefreshBoxPropsDescriptor : PropertyAccessor {
  /**
   * indicator reads PullToRefreshIndicatorPropsAccessor.definition, initializing that object
   * first. contentAlignment is the only nullable property. modifiers is described as List of Map
   * from String to nullable Any.
   */
  @JvmField
  val descriptor: RecordDescriptor = RecordDescriptor(
    PullToRefreshBoxProps::class.java,
    arrayOf(AnnotationSpec(PropsAnnotation::class.java, 15, emptyMap())),
    arrayOf(
      PropertyDescriptor("isRefreshing", emptyAnnotations, TypeFactory.BOOLEAN, 0, this),
      PropertyDescriptor(
        "contentAlignment",
        emptyAnnotations,
        TypeFactory.classType(ContentAlignment::class.java, true, null),
        1,
        this
      ),
      PropertyDescriptor(
        "indicator",
        emptyAnnotations,
        TypeFactory.classType(
          PullToRefreshIndicatorProps::class.java,
          false,
          PullToRefreshIndicatorPropsAccessor.definition
        ),
        2,
        this
      ),
      PropertyDescriptor(
        "modifiers",
        emptyAnnotations,
        // List<Map<String, Any?>>
        TypeFactory.genericType(
          List::class.java,
          false,
          listOf(
            TypeFactory.genericType(
              Map::class.java,
              false,
              listOf(TypeFactory.STRING, TypeFactory.classType(Any::class.java, true, null))
            )
          )
        ),
        3,
        this
      )
    ),
    Array(8) { MemberFlags(6) }
  )

  /**
   * Each branch casts instance before reading. Index 0 returns isRefreshing boxed as a Boolean,
   * and any index outside 0 to 3 throws IndexOutOfBoundsException.
   */
  override fun `__pika$PropertyGet`(instance: Any?, propertyIndex: Int): Any? {
    return when (propertyIndex) {
      0 -> (instance as PullToRefreshBoxProps).isRefreshing
      1 -> (instance as PullToRefreshBoxProps).contentAlignment
      2 -> (instance as PullToRefreshBoxProps).indicator
      3 -> (instance as PullToRefreshBoxProps).modifiers
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  /**
   * The unchecked warning comes from the modifiers cast, where only the List itself is checked at
   * runtime.
   */
  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(instance: Any, propertyIndex: Int, value: Any?) {
    when (propertyIndex) {
      // A null value for index 0, 2 or 3 fails its cast before assignment, so the instance is left
      // unchanged.
      0 -> (instance as PullToRefreshBoxProps).isRefreshing = value as Boolean
      1 -> (instance as PullToRefreshBoxProps).contentAlignment = value as ContentAlignment?
      2 -> (instance as PullToRefreshBoxProps).indicator = value as PullToRefreshIndicatorProps
      // Elements are not checked here. A list holding something other than maps is stored as it is
      // and fails only when an element is used as a Map.
      3 -> (instance as PullToRefreshBoxProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }
}
