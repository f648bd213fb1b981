/*
 * Gives the four Source fields uri, width, height and scale fixed indices 0 to 3, so that generic
 * code can read and write them through one shared accessor. The get and set tables must agree with
 * the indices in the property descriptors built in the companion. Each property descriptor also
 * carries one annotation entry and a plain type. Unlike IconProps, these values are stored
 * directly rather than inside state holders, and IconPropsDescriptor nests this descriptor when it
 * describes its source property.
 */
package expo.icon.bridge

import app.readonly.AccessLevel
import annotations.ClassAnnotation
import binding.ChipPressedBinding
import expo.modules.ui.icon.Source
import flags.FieldFlags
import marker.AnnotationMarker
import metadata.ClassDescriptor
import metadata.PropertyAccessor
import metadata.PropertyDescriptor
import metadata.TypeFactory

/**
 * Reads and writes the properties of [Source] by index and describes
 * their types in [descriptor].
 */
class SourceDescriptor : PropertyAccessor {
  /**
   * Returns width and height boxed as Int and scale boxed as Double. Any index outside 0 to 3
   * throws.
   */
  override fun `__pika$PropertyGet`(
    target: Any?,
    propIdx: Int,
  ): Any? = when (propIdx) {
    0 -> (target as Source).uri
    1 -> (target as Source).width
    2 -> (target as Source).height
    3 -> (target as Source).scale
    else -> throw IndexOutOfBoundsException(propIdx.toString())
  }

  /**
   * The casts target the boxed types, so they do not convert. A null, or a number of another type
   * such as a Long passed for width or an Int passed for scale, throws instead of being stored.
   */
  override fun `__pika$PropertySet`(target: Any, propIdx: Int, value: Any?) {
    when (propIdx) {
      0 -> (target as Source).uri = value as String
      1 -> (target as Source).width = value as Int
      2 -> (target as Source).height = value as Int
      3 -> (target as Source).scale = value as Double
      else -> throw IndexOutOfBoundsException(propIdx.toString())
    }
  }

  companion object {
    /**
     * Built once when the companion is first initialized. IconPropsDescriptor embeds this same
     * object in the type of its source property.
     */
    @JvmField
    val descriptor: ClassDescriptor = run {
      // Every property descriptor shares this one accessor instance.
      val accessor = SourceDescriptor()
      ClassDescriptor(
        Source::class.java,
        arrayOf(
          ClassAnnotation(
            ChipPressedBinding::class.java,
            15,
            AccessLevel.NONE,
          ),
        ),
        arrayOf(
          PropertyDescriptor(
            "uri",
            arrayOf(
              ClassAnnotation(
                AnnotationMarker::class.java,
                15,
                AccessLevel.NONE,
              ),
            ),
            TypeFactory.STRING,
            0,
            accessor,
          ),
          PropertyDescriptor(
            "width",
            arrayOf(
              ClassAnnotation(
                AnnotationMarker::class.java,
                15,
                AccessLevel.NONE,
              ),
            ),
            TypeFactory.INT,
            1,
            accessor,
          ),
          PropertyDescriptor(
            "height",
            arrayOf(
              ClassAnnotation(
                AnnotationMarker::class.java,
                15,
                AccessLevel.NONE,
              ),
            ),
            TypeFactory.INT,
            2,
            accessor,
          ),
          PropertyDescriptor(
            "scale",
            arrayOf(
              ClassAnnotation(
                AnnotationMarker::class.java,
                15,
                AccessLevel.NONE,
              ),
            ),
            TypeFactory.DOUBLE,
            3,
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
        ),
      )
    }
  }
}
