/*
 * Describes EnterTransitionRecord for the reflection layer and gives indexed access to its
 * transition type and four optional numeric settings. The descriptor pairs each property name with
 * an annotation, a type and an index, and names this object as the accessor. Reflection code that
 * holds an index calls the get or set method here, which maps the index back to the real property
 * through a when expression.
 */
package app.ui.props

import annotations.AnnotationSpec
import expo.modules.ui.EnterTransitionRecord
import expo.modules.ui.EnterTransitionType
import fields.FieldAnnotation
import members.MemberFlags
import records.RecordAnnotation
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.RecordDescriptor
import reflection.TypeFactory

// Metadata for EnterTransitionRecord plus index-based access to its properties.
object EnterTransitionRecordDescriptor : PropertyAccessor {
  /**
   * Five properties, indexed 0 to 4. The index in each descriptor is what the get and set methods
   * switch on, so reordering needs matching edits there. type is a non-null enum class without a
   * nested descriptor. The four numeric properties are NULLABLE_FLOAT.
   */
  @JvmField
  val descriptor: RecordDescriptor = RecordDescriptor(
    EnterTransitionRecord::class.java,
    arrayOf(AnnotationSpec(RecordAnnotation::class.java, 15, emptyMap())),
    arrayOf(
      PropertyDescriptor(
        "type",
        arrayOf(AnnotationSpec(FieldAnnotation::class.java, 15, emptyMap())),
        TypeFactory.classType(EnterTransitionType::class.java, false, null),
        0,
        this
      ),
      PropertyDescriptor(
        "initialAlpha",
        arrayOf(AnnotationSpec(FieldAnnotation::class.java, 15, emptyMap())),
        TypeFactory.NULLABLE_FLOAT,
        1,
        this
      ),
      PropertyDescriptor(
        "initialOffsetX",
        arrayOf(AnnotationSpec(FieldAnnotation::class.java, 15, emptyMap())),
        TypeFactory.NULLABLE_FLOAT,
        2,
        this
      ),
      PropertyDescriptor(
        "initialOffsetY",
        arrayOf(AnnotationSpec(FieldAnnotation::class.java, 15, emptyMap())),
        TypeFactory.NULLABLE_FLOAT,
        3,
        this
      ),
      PropertyDescriptor(
        "initialScale",
        arrayOf(AnnotationSpec(FieldAnnotation::class.java, 15, emptyMap())),
        TypeFactory.NULLABLE_FLOAT,
        4,
        this
      )
    ),
    Array(9) { MemberFlags(6) }
  )

  /**
   * Reads one property after casting instance to EnterTransitionRecord. For example, index 3
   * returns initialOffsetY, which may be null, and index 5 or -1 throws IndexOutOfBoundsException
   * carrying that number. A null or foreign instance fails the cast.
   */
  override fun `__pika$PropertyGet`(instance: Any?, propertyIndex: Int): Any? {
    return when (propertyIndex) {
      0 -> (instance as EnterTransitionRecord).type
      1 -> (instance as EnterTransitionRecord).initialAlpha
      2 -> (instance as EnterTransitionRecord).initialOffsetX
      3 -> (instance as EnterTransitionRecord).initialOffsetY
      4 -> (instance as EnterTransitionRecord).initialScale
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }

  override fun `__pika$PropertySet`(instance: Any, propertyIndex: Int, value: Any?) {
    when (propertyIndex) {
      // type is the only non-null property, so a null value for index 0 fails the cast. Indices 1
      // to 4 accept null or a Float; a boxed Double or Int fails, because as does not convert
      // numbers.
      0 -> (instance as EnterTransitionRecord).type = value as EnterTransitionType
      1 -> (instance as EnterTransitionRecord).initialAlpha = value as Float?
      2 -> (instance as EnterTransitionRecord).initialOffsetX = value as Float?
      3 -> (instance as EnterTransitionRecord).initialOffsetY = value as Float?
      4 -> (instance as EnterTransitionRecord).initialScale = value as Float?
      else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }
  }
}
