/*
 * Describes ElevatedCardProps for the reflection layer and reads or writes its three properties by
 * index. colors points to CardColorsDescriptor.descriptor as its nested record description, so
 * building this descriptor initializes that object first. The get and set methods switch on the
 * same indices 0 to 2 that the descriptors carry.
 */
package app.ui.props

import annotations.AnnotationSpec
import expo.modules.ui.CardColors
import expo.modules.ui.ElevatedCardProps
import members.MemberFlags
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.RecordDescriptor
import reflection.TypeFactory
import reflection.emptyAnnotations
import viewprops.PropsAnnotation

// Metadata for ElevatedCardProps plus index-based access to its properties.
object ElevatedCardPropsDescriptor : PropertyAccessor {
  /**
   * In each descriptor in these files, the MemberFlags array is four entries longer than the
   * property list; here there are seven entries for three properties.
   */
  @JvmField
  val descriptor: RecordDescriptor = RecordDescriptor(
    ElevatedCardProps::class.java,
    arrayOf(AnnotationSpec(PropsAnnotation::class.java, 15, emptyMap())),
    arrayOf(
      PropertyDescriptor(
        "colors",
        emptyAnnotations,
        TypeFactory.classType(CardColors::class.java, false, CardColorsDescriptor.descriptor),
        0,
        this
      ),
      PropertyDescriptor("elevation", emptyAnnotations, TypeFactory.NULLABLE_FLOAT, 1, this),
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
        2,
        this
      )
    ),
    Array(7) { MemberFlags(6) }
  )

  override fun `__pika$PropertyGet`(instance: Any?, propertyIndex: Int): Any? {
    return when (propertyIndex) {
      0 -> (instance as ElevatedCardProps).colors
      1 -> (instance as ElevatedCardProps).elevation
      2 -> (instance as ElevatedCardProps).modifiers
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  /**
   * Because of type erasure, the modifiers cast checks only that value is a List. Wrong element
   * types surface later, when the maps are read.
   */
  @Suppress("UNCHECKED_CAST")
  override fun `__pika$PropertySet`(instance: Any, propertyIndex: Int, value: Any?) {
    when (propertyIndex) {
      // colors is non-null, so passing null fails this cast, while elevation accepts null or a
      // Float.
      0 -> (instance as ElevatedCardProps).colors = value as CardColors
      1 -> (instance as ElevatedCardProps).elevation = value as Float?
      2 -> (instance as ElevatedCardProps).modifiers = value as List<Map<String, Any?>>
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }
}
