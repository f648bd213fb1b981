/*
 * Describes CardColors as a record for the reflection layer and reads or writes its two color
 * properties by position. Each PropertyDescriptor carries an index and this object as its
 * accessor, and callers pass that index back to the get and set methods.
 */
package app.ui.props

import android.graphics.Color
import annotations.AnnotationSpec
import expo.modules.ui.CardColors
import fields.FieldAnnotation
import members.MemberFlags
import records.RecordAnnotation
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.RecordDescriptor
import reflection.TypeFactory

// Metadata for CardColors plus index-based access to its properties.
object CardColorsDescriptor : PropertyAccessor {
  /**
   * The true flag passed to classType for both colors matches the nullable Color? casts in the
   * setter.
   */
  @JvmField
  val descriptor: RecordDescriptor = RecordDescriptor(
    CardColors::class.java,
    arrayOf(AnnotationSpec(RecordAnnotation::class.java, 15, emptyMap())),
    arrayOf(
      PropertyDescriptor(
        "containerColor",
        arrayOf(AnnotationSpec(FieldAnnotation::class.java, 15, emptyMap())),
        TypeFactory.classType(Color::class.java, true, null),
        0,
        this
      ),
      PropertyDescriptor(
        "contentColor",
        arrayOf(AnnotationSpec(FieldAnnotation::class.java, 15, emptyMap())),
        TypeFactory.classType(Color::class.java, true, null),
        1,
        this
      )
    ),
    Array(6) { MemberFlags(6) }
  )

  /**
   * Every read casts instance to CardColors, so a null or foreign instance fails the cast. Any
   * index other than 0 or 1 throws IndexOutOfBoundsException with the index as its message.
   */
  override fun `__pika$PropertyGet`(instance: Any?, propertyIndex: Int): Any? {
    return when (propertyIndex) {
      0 -> (instance as CardColors).containerColor
      1 -> (instance as CardColors).contentColor
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  /**
   * Null is accepted for either color. A value of another type fails the cast before anything is
   * assigned.
   */
  override fun `__pika$PropertySet`(instance: Any, propertyIndex: Int, value: Any?) {
    when (propertyIndex) {
      0 -> (instance as CardColors).containerColor = value as Color?
      1 -> (instance as CardColors).contentColor = value as Color?
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }
}
