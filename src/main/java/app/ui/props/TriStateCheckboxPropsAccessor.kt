/*
 * Builds a ClassDescriptor for TriStateCheckboxProps and maps slots 0 to 4 onto state, enabled,
 * nativeClickable, colors and modifiers. Unlike the other props accessor here, every property type
 * is non-null, so each setter branch rejects null. The colors type passes
 * CheckboxColorsBinding.descriptor as its info, which links this descriptor to the one for
 * CheckboxColors. The state property is a ToggleableStateValue and has no such info.
 */
package app.ui.props

import app.annotation.ClassAnnotation
import app.common.AnnotationArguments
import app.flags.FieldFlags
import app.list.ListMarker
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeFactory
import expo.modules.ui.CheckboxColors
import expo.modules.ui.ToggleableStateValue
import expo.modules.ui.TriStateCheckboxProps

class TriStateCheckboxPropsAccessor : PropertyAccessor {
  companion object {
    @JvmField
    val propertyDescriptor: ClassDescriptor = run {
      // One accessor instance with no fields is reused for all five property descriptors.
      val accessor = TriStateCheckboxPropsAccessor()
      // The ClassDescriptor ties together the class, its ListMarker annotation, the ordered
      // property list and nine FieldFlags(6) entries.
      ClassDescriptor(
        TriStateCheckboxProps::class.java,
        arrayOf(
          ClassAnnotation(
            ListMarker::class.java,
            15,
            AnnotationArguments.DEFAULT
          )
        ),
        arrayOf(
          PropertyDescriptor(
            "state",
            Annotations.NONE,
            TypeFactory.ofClass(
              clazz = expo.modules.ui.ToggleableStateValue::class.java,
              isNullable = false,
              info = null
            ),
            0,
            accessor
          ),
          PropertyDescriptor(
            "enabled",
            Annotations.NONE,
            TypeFactory.booleanType, // kotlin.Boolean
            1,
            accessor
          ),
          PropertyDescriptor(
            "nativeClickable",
            Annotations.NONE,
            TypeFactory.booleanType, // kotlin.Boolean
            2,
            accessor
          ),
          PropertyDescriptor(
            "colors",
            Annotations.NONE,
            TypeFactory.ofClass(
              clazz = expo.modules.ui.CheckboxColors::class.java,
              isNullable = false,
              info = CheckboxColorsBinding.descriptor
            ),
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
      // Reads state at slot 0; the slot numbers here must match the index passed to each
      // PropertyDescriptor.
      0 -> (receiver as TriStateCheckboxProps).state
      1 -> (receiver as TriStateCheckboxProps).enabled
      // enabled and nativeClickable come back boxed as Boolean objects, because the return type is
      // Any?.
      2 -> (receiver as TriStateCheckboxProps).nativeClickable
      3 -> (receiver as TriStateCheckboxProps).colors
      // Any index outside 0 to 4, such as 5, throws IndexOutOfBoundsException with message "5".
      4 -> (receiver as TriStateCheckboxProps).modifiers
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(receiver: Any?, index: Int, value: Any?) {
    when (index) {
      // Every cast here targets a non-null type, so writing null to any slot throws before the
      // field changes.
      0 -> (receiver as TriStateCheckboxProps).state = value as ToggleableStateValue
      1 -> (receiver as TriStateCheckboxProps).enabled = value as Boolean
      2 -> (receiver as TriStateCheckboxProps).nativeClickable = value as Boolean
      // colors must be a CheckboxColors instance; a map or any other object throws
      // ClassCastException.
      3 -> (receiver as TriStateCheckboxProps).colors = value as CheckboxColors
      // Past its outer List type the cast is unchecked because of erasure, so elements that are
      // not maps surface only when modifiers is read.
      4 -> (receiver as TriStateCheckboxProps).modifiers = value as List<Map<String,Any?>>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
