/*
 * Gives each of the six IconProps properties a fixed index from 0 to 5 so that generic code can
 * read and replace them without knowing the class. One shared instance handles every index through
 * two when tables. The descriptor built in the companion records each property's name, type tree
 * and the same index, paired with that instance. The indices in the tables and in the descriptor
 * must stay in step, and both tables throw IndexOutOfBoundsException for any other index. Every
 * property is held as a Compose MutableState, so a write swaps the whole state holder rather than
 * the value inside it.
 */
package expo.icon.bridge

import app.readonly.AccessLevel
import android.graphics.Color
import androidx.compose.runtime.MutableState
import annotations.ClassAnnotation
import expo.modules.ui.icon.IconProps
import expo.modules.ui.icon.Source
import flags.FieldFlags
import listing.ListMarker
import metadata.ClassDescriptor
import metadata.EmptyAnnotations
import metadata.PropertyAccessor
import metadata.PropertyDescriptor
import metadata.TypeFactory

/**
 * Reads and writes the properties of [IconProps] by index and describes
 * their types in [descriptor].
 */
class IconPropsDescriptor : PropertyAccessor {
  /**
   * Returns the MutableState holder itself, not its current value. The target parameter is
   * nullable, but it is cast straight to IconProps, so a null or foreign object throws before any
   * property is read.
   */
  override fun `__pika$PropertyGet`(
    target: Any?,
    propIdx: Int,
  ): Any? = when (propIdx) {
    0 -> (target as IconProps).source
    1 -> (target as IconProps).tint
    2 -> (target as IconProps).inheritTint
    3 -> (target as IconProps).size
    4 -> (target as IconProps).contentDescription
    5 -> (target as IconProps).modifiers
    else -> throw IndexOutOfBoundsException(propIdx.toString())
  }

  /**
   * Generic type arguments are erased at runtime, so each cast checks only that value is a
   * MutableState. A holder with the wrong inner type is stored without complaint and fails only
   * when its value is later used as the declared type.
   */
  override fun `__pika$PropertySet`(target: Any, propIdx: Int, value: Any?) {
    when (propIdx) {
      0 -> (target as IconProps).source = value as MutableState<Source?>
      1 -> (target as IconProps).tint = value as MutableState<Color?>
      2 -> (target as IconProps).inheritTint = value as MutableState<Boolean>
      3 -> (target as IconProps).size = value as MutableState<Int?>
      4 -> (target as IconProps).contentDescription = value as MutableState<String?>
      // Each entry in the list is a map from string keys to nullable values of any type.
      5 -> (target as IconProps).modifiers = value as MutableState<List<Map<String, Any?>>>
      else -> throw IndexOutOfBoundsException(propIdx.toString())
    }
  }

  companion object {
    /**
     * Exposes descriptor as a static field on the outer class, so Java callers reach it without a
     * getter.
     */
    @JvmField
    val descriptor: ClassDescriptor = run {
      // Every property descriptor shares this one accessor instance.
      val accessor = IconPropsDescriptor()
      // The source property's type refers to SourceDescriptor.descriptor, so building this
      // descriptor first triggers the initialization of SourceDescriptor's companion.
      ClassDescriptor(
        IconProps::class.java,
        arrayOf(
          ClassAnnotation(
            ListMarker::class.java,
            15,
            AccessLevel.NONE,
          ),
        ),
        arrayOf(
          PropertyDescriptor(
            "source",
            EmptyAnnotations.annotations,
            TypeFactory.genericType(
              MutableState::class.java,
              false,
              listOf(
                TypeFactory.classType(
                  Source::class.java,
                  true,
                  SourceDescriptor.descriptor,
                ),
              ),
            ),
            0,
            accessor,
          ),
          PropertyDescriptor(
            "tint",
            EmptyAnnotations.annotations,
            TypeFactory.genericType(
              MutableState::class.java,
              false,
              listOf(TypeFactory.classType(Color::class.java, true, null)),
            ),
            1,
            accessor,
          ),
          PropertyDescriptor(
            "inheritTint",
            EmptyAnnotations.annotations,
            TypeFactory.genericType(
              MutableState::class.java,
              false,
              listOf(TypeFactory.BOOLEAN),
            ),
            2,
            accessor,
          ),
          PropertyDescriptor(
            "size",
            EmptyAnnotations.annotations,
            TypeFactory.genericType(
              MutableState::class.java,
              false,
              listOf(TypeFactory.NULLABLE_INT),
            ),
            3,
            accessor,
          ),
          PropertyDescriptor(
            "contentDescription",
            EmptyAnnotations.annotations,
            TypeFactory.genericType(
              MutableState::class.java,
              false,
              listOf(TypeFactory.NULLABLE_STRING),
            ),
            4,
            accessor,
          ),
          PropertyDescriptor(
            "modifiers",
            EmptyAnnotations.annotations,
            TypeFactory.genericType(
              MutableState::class.java,
              false,
              listOf(
                TypeFactory.genericType(
                  List::class.java,
                  false,
                  listOf(
                    TypeFactory.genericType(
                      Map::class.java,
                      false,
                      listOf(TypeFactory.STRING, TypeFactory.classType(Any::class.java, true, null)),
                    ),
                  ),
                ),
              ),
            ),
            5,
            accessor,
          ),
        ),
        arrayOf(
          FieldFlags(6),
          FieldFlags(6),
          FieldFlags(6),
          FieldFlags(6),
          FieldFlags(6),
          FieldFlags(6),
          FieldFlags(6),
          FieldFlags(6),
          FieldFlags(6),
          FieldFlags(6),
        ),
      )
    }
  }
}
