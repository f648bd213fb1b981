/*
 * Builds a ClassDescriptor for ListItemColors and gets or sets its six nullable
 * android.graphics.Color properties by slots 0 to 5: container, content, leading, trailing,
 * supporting and overline content colors. Every property descriptor carries the same
 * AnnotationMarker annotation and the same nullable Color type built with no extra info. The class
 * itself is tagged with ChipPressedBinding. The slot numbers in the descriptors are the keys the
 * get and set switches dispatch on, so inserting a property means renumbering both places in step.
 */
package app.ui.props

import android.graphics.Color
import app.annotation.ClassAnnotation
import app.binding.ChipPressedBinding
import app.common.AnnotationArguments
import app.flags.FieldFlags
import app.marker.AnnotationMarker
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeFactory
import expo.modules.ui.ListItemColors

/**
 * Holds no fields; one instance is shared by every property descriptor and selects the field
 * purely by index.
 */
class ListItemColorsAccessor : PropertyAccessor {
  companion object {
    /**
     * Built once when the companion is initialised; the run block keeps the accessor local to the
     * construction.
     */
    @JvmField
    val propertyDescriptor: ClassDescriptor = run {
      val accessor = ListItemColorsAccessor()
      // The trailing array holds ten FieldFlags entries, all with the value 6.
      ClassDescriptor(
        ListItemColors::class.java,
        arrayOf(
          ClassAnnotation(
            ChipPressedBinding::class.java,
            15,
            AnnotationArguments.DEFAULT
          )
        ),
        arrayOf(
          PropertyDescriptor(
            "containerColor",
            arrayOf(
              ClassAnnotation(
                AnnotationMarker::class.java,
                15,
                AnnotationArguments.DEFAULT
              )
            ),
            TypeFactory.ofClass(
              clazz = android.graphics.Color::class.java,
              isNullable = true,
              info = null
            ),
            0,
            accessor
          ),
          PropertyDescriptor(
            "contentColor",
            arrayOf(
              ClassAnnotation(
                AnnotationMarker::class.java,
                15,
                AnnotationArguments.DEFAULT
              )
            ),
            TypeFactory.ofClass(
              clazz = android.graphics.Color::class.java,
              isNullable = true,
              info = null
            ),
            1,
            accessor
          ),
          PropertyDescriptor(
            "leadingContentColor",
            arrayOf(
              ClassAnnotation(
                AnnotationMarker::class.java,
                15,
                AnnotationArguments.DEFAULT
              )
            ),
            TypeFactory.ofClass(
              clazz = android.graphics.Color::class.java,
              isNullable = true,
              info = null
            ),
            2,
            accessor
          ),
          PropertyDescriptor(
            "trailingContentColor",
            arrayOf(
              ClassAnnotation(
                AnnotationMarker::class.java,
                15,
                AnnotationArguments.DEFAULT
              )
            ),
            TypeFactory.ofClass(
              clazz = android.graphics.Color::class.java,
              isNullable = true,
              info = null
            ),
            3,
            accessor
          ),
          PropertyDescriptor(
            "supportingContentColor",
            arrayOf(
              ClassAnnotation(
                AnnotationMarker::class.java,
                15,
                AnnotationArguments.DEFAULT
              )
            ),
            TypeFactory.ofClass(
              clazz = android.graphics.Color::class.java,
              isNullable = true,
              info = null
            ),
            4,
            accessor
          ),
          PropertyDescriptor(
            "overlineContentColor",
            arrayOf(
              ClassAnnotation(
                AnnotationMarker::class.java,
                15,
                AnnotationArguments.DEFAULT
              )
            ),
            TypeFactory.ofClass(
              clazz = android.graphics.Color::class.java,
              isNullable = true,
              info = null
            ),
            5,
            accessor
          )
        ),
        arrayOf(
          FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6),
          FieldFlags(6), FieldFlags(6), FieldFlags(6), FieldFlags(6),
          FieldFlags(6), FieldFlags(6)
        )
      )
    }
  }

  override fun `__pika$PropertyGet`(receiver: Any?, index: Int): Any? {
    return when (index) {
      // Each branch casts the receiver afresh; an object that is not ListItemColors throws
      // ClassCastException before any field is read.
      0 -> (receiver as ListItemColors).containerColor
      1 -> (receiver as ListItemColors).contentColor
      2 -> (receiver as ListItemColors).leadingContentColor
      3 -> (receiver as ListItemColors).trailingContentColor
      4 -> (receiver as ListItemColors).supportingContentColor
      // Slot 5 is the last valid index; 6 or a negative index throws IndexOutOfBoundsException
      // naming that index.
      5 -> (receiver as ListItemColors).overlineContentColor
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Uses the getter's slot order exactly, so a value read from slot 3 can be written back to slot
   * 3 to restore trailingContentColor.
   */
  override fun `__pika$PropertySet`(receiver: Any?, index: Int, value: Any?) {
    when (index) {
      // Each color may be set to null; any non-Color value throws ClassCastException and leaves
      // the field unchanged.
      0 -> (receiver as ListItemColors).containerColor = value as Color?
      1 -> (receiver as ListItemColors).contentColor = value as Color?
      2 -> (receiver as ListItemColors).leadingContentColor = value as Color?
      3 -> (receiver as ListItemColors).trailingContentColor = value as Color?
      4 -> (receiver as ListItemColors).supportingContentColor = value as Color?
      5 -> (receiver as ListItemColors).overlineContentColor = value as Color?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
