/*
 * Builds a ClassDescriptor for LinearWavyProgressIndicatorProps and maps slots 0 to 4 onto
 * progress, color, trackColor, stopSize and modifiers. Each PropertyDescriptor's index is the same
 * number the get and set switches dispatch on, so the descriptor list and the when branches must
 * change together. Unlike the params accessors, the class annotation is ListMarker and every
 * property has Annotations.NONE.
 */
package app.ui.props

import android.graphics.Color
import app.annotation.ClassAnnotation
import app.common.AnnotationArguments
import app.flags.FieldFlags
import app.list.ListMarker
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeFactory
import expo.modules.ui.LinearWavyProgressIndicatorProps

class LinearWavyProgressIndicatorPropsAccessor : PropertyAccessor {
  companion object {
    @JvmField
    val propertyDescriptor: ClassDescriptor = run {
      val accessor = LinearWavyProgressIndicatorPropsAccessor()
      // Within the property list, the nested TypeFactory calls describe modifiers as
      // List<Map<String, Any?>>: a non-null list of non-null maps with String keys and nullable
      // values.
      ClassDescriptor(
        LinearWavyProgressIndicatorProps::class.java,
        arrayOf(
          ClassAnnotation(
            ListMarker::class.java,
            15,
            AnnotationArguments.DEFAULT
          )
        ),
        arrayOf(
          PropertyDescriptor(
            "progress",
            Annotations.NONE,
            TypeFactory.nullableFloatType, // kotlin.Float?
            0,
            accessor
          ),
          PropertyDescriptor(
            "color",
            Annotations.NONE,
            TypeFactory.ofClass(
              clazz = android.graphics.Color::class.java,
              isNullable = true,
              info = null
            ),
            1,
            accessor
          ),
          PropertyDescriptor(
            "trackColor",
            Annotations.NONE,
            TypeFactory.ofClass(
              clazz = android.graphics.Color::class.java,
              isNullable = true,
              info = null
            ),
            2,
            accessor
          ),
          PropertyDescriptor(
            "stopSize",
            Annotations.NONE,
            TypeFactory.nullableFloatType, // kotlin.Float?
            3,
            accessor
          ),
          PropertyDescriptor(
            "modifiers",
            Annotations.NONE,
            TypeFactory.parameterized(
              clazz = kotlin.collections.List::class.java,
              isNullable = false,
              args = listOf(
                TypeFactory.parameterized(
                  clazz = kotlin.collections.Map::class.java,
                  isNullable = false,
                  args = listOf(
                    TypeFactory.stringType, // kotlin.String
                    TypeFactory.ofClass(
                      clazz = kotlin.Any::class.java,
                      isNullable = true,
                      info = null
                    )
                  )
                )
              )
            ),
            4,
            accessor
          )
        ),
        arrayOf(
          FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6),
          FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6),
          FieldFlags(6)
        )
      )
    }
  }

  override fun `__pika$PropertyGet`(receiver: Any?, index: Int): Any? {
    return when (index) {
      // Returns the value boxed, so an unset progress comes back as null rather than as a default
      // number.
      0 -> (receiver as LinearWavyProgressIndicatorProps).progress
      1 -> (receiver as LinearWavyProgressIndicatorProps).color
      2 -> (receiver as LinearWavyProgressIndicatorProps).trackColor
      3 -> (receiver as LinearWavyProgressIndicatorProps).stopSize
      // For example, index 4 returns the modifiers list and index 5 throws
      // IndexOutOfBoundsException with message "5".
      4 -> (receiver as LinearWavyProgressIndicatorProps).modifiers
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * The modifiers branch can check only that the value is a List; element types are erased, so a
   * list of other elements is stored and fails only when it is later read as maps. Null is
   * rejected there because the list type is non-null.
   */
  override fun `__pika$PropertySet`(receiver: Any?, index: Int, value: Any?) {
    when (index) {
      // Nullable casts let null clear progress, both colors and stopSize; a value of the wrong
      // type, such as a Double for progress, throws ClassCastException.
      0 -> (receiver as LinearWavyProgressIndicatorProps).progress = value as Float?
      1 -> (receiver as LinearWavyProgressIndicatorProps).color = value as Color?
      2 -> (receiver as LinearWavyProgressIndicatorProps).trackColor = value as Color?
      3 -> (receiver as LinearWavyProgressIndicatorProps).stopSize = value as Float?
      4 -> (receiver as LinearWavyProgressIndicatorProps).modifiers = value as List<Map<String,Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
