/*
 * Maps the properties of ImagePickerOptions to fixed integer indexes 0 to 14, so a caller can read
 * and write them by number instead of by name. The two overridden methods dispatch on that index.
 * The companion descriptor lists each property with its name, annotations and type, and stores the
 * same index next to one shared accessor. Reading a PropertyDescriptor's index and passing it back
 * to `__pika$PropertyGet` or `__pika$PropertySet` reaches the matching branch. Adding a property
 * needs a new branch in both when blocks and a descriptor that carries the same number.
 */
package imagepicker.props

import app.readonly.AccessLevel
import annotations.ClassAnnotation
import bindings.ChipPressedBinding
import descriptors.ClassDescriptor
import descriptors.EmptyAnnotations
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeArgument
import descriptors.TypeFactory
import expo.modules.imagepicker.CameraType
import expo.modules.imagepicker.CropShape
import expo.modules.imagepicker.DefaultTab
import expo.modules.imagepicker.ImagePickerOptions
import expo.modules.imagepicker.JSMediaTypes
import expo.modules.imagepicker.MediaTypes
import flags.FieldFlags
import markers.AnnotationMarker

/**
 * Index-based property access and type description for [ImagePickerOptions].
 */
class ImagePickerOptionsAccessor : PropertyAccessor {
  /**
   * Casts self to ImagePickerOptions and returns the property chosen by index, boxed as Any?. If
   * self is null or of another class, the cast throws before any property is read, and an index
   * outside 0 to 14 throws IndexOutOfBoundsException.
   */
  override fun `__pika$PropertyGet`(
    self: Any?,
    property: Int,
  ): Any? =
    when (property) {
      // Index 0 matches the descriptor whose property field is 0 ("allowsEditing"), and each later
      // branch lines up with its descriptor the same way.
      0 -> (self as ImagePickerOptions).allowsEditing
      1 -> (self as ImagePickerOptions).allowsMultipleSelection
      // The result is a boxed Double, which the descriptor types as TypeFactory.DOUBLE.
      2 -> (self as ImagePickerOptions).quality
      3 -> (self as ImagePickerOptions).selectionLimit
      4 -> (self as ImagePickerOptions).base64
      5 -> (self as ImagePickerOptions).exif
      6 -> (self as ImagePickerOptions).mediaTypes
      7 -> (self as ImagePickerOptions).videoMaxDuration
      8 -> (self as ImagePickerOptions).aspect
      9 -> (self as ImagePickerOptions).shape
      10 -> (self as ImagePickerOptions).cameraType
      11 -> (self as ImagePickerOptions).orderedSelection
      12 -> (self as ImagePickerOptions).defaultTab
      13 -> (self as ImagePickerOptions).legacy
      // Index 14 can be read here, but the set path below rejects it, so a caller can only read
      // "nativeMediaTypes" through this accessor.
      14 -> (self as ImagePickerOptions).nativeMediaTypes
      else -> throw IndexOutOfBoundsException(property.toString())
    }

  /**
   * Writes value into the property chosen by index on self, which must be an ImagePickerOptions.
   * Each branch casts value to the property's exact declared type, and a wrong type throws instead
   * of converting.
   */
  override fun `__pika$PropertySet`(
    self: Any?,
    property: Int,
    value: Any?,
  ) {
    // Uses the same index table as the getter, so the branch numbers in the two when blocks must
    // stay identical.
    when (property) {
      // A null value throws here, because Boolean is not nullable; only aspect accepts null in
      // this setter.
      0 -> (self as ImagePickerOptions).allowsEditing = value as Boolean
      1 -> (self as ImagePickerOptions).allowsMultipleSelection = value as Boolean
      // The cast does not convert numbers, so a boxed Integer such as 1 throws ClassCastException
      // and the caller must pass 1.0.
      2 -> (self as ImagePickerOptions).quality = value as Double
      // Needs a boxed Int for the same reason; a Long or Double value throws.
      3 -> (self as ImagePickerOptions).selectionLimit = value as Int
      4 -> (self as ImagePickerOptions).base64 = value as Boolean
      5 -> (self as ImagePickerOptions).exif = value as Boolean
      6 -> (self as ImagePickerOptions).mediaTypes = value as Array<JSMediaTypes>
      // videoMaxDuration must be an Int, which matches TypeFactory.INT in descriptor 7.
      7 -> (self as ImagePickerOptions).videoMaxDuration = value as Int
      // Accepts null as well as a Pair, which matches withNullability = true on the "aspect"
      // descriptor.
      8 -> (self as ImagePickerOptions).aspect = value as Pair<Int, Int>?
      9 -> (self as ImagePickerOptions).shape = value as CropShape
      // Like shape and defaultTab, this must already be the enum instance; the setter does no
      // lookup from strings.
      10 -> (self as ImagePickerOptions).cameraType = value as CameraType
      11 -> (self as ImagePickerOptions).orderedSelection = value as Boolean
      12 -> (self as ImagePickerOptions).defaultTab = value as DefaultTab
      13 -> (self as ImagePickerOptions).legacy = value as Boolean
      // Index 14 stays in the table so that get and set share one numbering, but any write to it
      // throws UnsupportedOperationException.
      14 -> throw UnsupportedOperationException("Property 'nativeMediaTypes' does not have a backing field and cannot be set.")
      else -> throw IndexOutOfBoundsException(property.toString())
    }
  }

  /**
   * Holds the single class description built for ImagePickerOptions, created once when the
   * companion is initialized.
   */
  companion object {
    @JvmField
    val descriptor: ClassDescriptor =
      run {
        // One shared accessor instance serves every property descriptor.
        val accessor = ImagePickerOptionsAccessor()
        // Takes four arguments: the described class, its class-level annotations, one
        // PropertyDescriptor per index in the order 0 to 14, and two FieldFlags entries. Each
        // descriptor's property number must equal the getter/setter branch for that name. For
        // example, "quality" carries property = 2 and so reaches branch 2 in both methods.
        // videoMaxDuration and nativeMediaTypes use NO_ANNOTATIONS, and every other property
        // carries AnnotationMarker.
        ClassDescriptor(
          ImagePickerOptions::class.java,
          arrayOf(
            ClassAnnotation(ChipPressedBinding::class.java, flags = 15, level = AccessLevel.DEFAULT),
          ),
          arrayOf<PropertyDescriptor?>(
            PropertyDescriptor(
              name = "allowsEditing",
              annotations =
                arrayOf(
                  ClassAnnotation(AnnotationMarker::class.java, flags = 15, level = AccessLevel.DEFAULT),
                ),
              type = TypeFactory.BOOLEAN,
              property = 0,
              accessor = accessor,
            ),
            PropertyDescriptor(
              name = "allowsMultipleSelection",
              annotations =
                arrayOf(
                  ClassAnnotation(AnnotationMarker::class.java, flags = 15, level = AccessLevel.DEFAULT),
                ),
              type = TypeFactory.BOOLEAN,
              property = 1,
              accessor = accessor,
            ),
            PropertyDescriptor(
              name = "quality",
              annotations =
                arrayOf(
                  ClassAnnotation(AnnotationMarker::class.java, flags = 15, level = AccessLevel.DEFAULT),
                ),
              type = TypeFactory.DOUBLE,
              property = 2,
              accessor = accessor,
            ),
            PropertyDescriptor(
              name = "selectionLimit",
              annotations =
                arrayOf(
                  ClassAnnotation(AnnotationMarker::class.java, flags = 15, level = AccessLevel.DEFAULT),
                ),
              type = TypeFactory.INT,
              property = 3,
              accessor = accessor,
            ),
            PropertyDescriptor(
              name = "base64",
              annotations =
                arrayOf(
                  ClassAnnotation(AnnotationMarker::class.java, flags = 15, level = AccessLevel.DEFAULT),
                ),
              type = TypeFactory.BOOLEAN,
              property = 4,
              accessor = accessor,
            ),
            PropertyDescriptor(
              name = "exif",
              annotations =
                arrayOf(
                  ClassAnnotation(AnnotationMarker::class.java, flags = 15, level = AccessLevel.DEFAULT),
                ),
              type = TypeFactory.BOOLEAN,
              property = 5,
              accessor = accessor,
            ),
            PropertyDescriptor(
              name = "mediaTypes",
              annotations =
                arrayOf(
                  ClassAnnotation(AnnotationMarker::class.java, flags = 15, level = AccessLevel.DEFAULT),
                ),
              type =
                TypeFactory.collectionTypeOf(
                  Array<Any>::class.java,
                  withNullability = false,
                  arguments =
                    listOf<TypeArgument>(
                      TypeFactory.typeOf(JSMediaTypes::class.java, withNullability = false, annotations = null),
                    ),
                ),
              property = 6,
              accessor = accessor,
            ),
            PropertyDescriptor(
              name = "videoMaxDuration",
              annotations = EmptyAnnotations.NO_ANNOTATIONS,
              type = TypeFactory.INT,
              property = 7,
              accessor = accessor,
            ),
            PropertyDescriptor(
              name = "aspect",
              annotations =
                arrayOf(
                  ClassAnnotation(AnnotationMarker::class.java, flags = 15, level = AccessLevel.DEFAULT),
                ),
              type =
                TypeFactory.collectionTypeOf(
                  Pair::class.java,
                  withNullability = true,
                  arguments =
                    listOf<TypeArgument>(
                      TypeFactory.INT,
                      TypeFactory.INT,
                    ),
                ),
              property = 8,
              accessor = accessor,
            ),
            PropertyDescriptor(
              name = "shape",
              annotations =
                arrayOf(
                  ClassAnnotation(AnnotationMarker::class.java, flags = 15, level = AccessLevel.DEFAULT),
                ),
              type = TypeFactory.typeOf(CropShape::class.java, withNullability = false, annotations = null),
              property = 9,
              accessor = accessor,
            ),
            PropertyDescriptor(
              name = "cameraType",
              annotations =
                arrayOf(
                  ClassAnnotation(AnnotationMarker::class.java, flags = 15, level = AccessLevel.DEFAULT),
                ),
              type = TypeFactory.typeOf(CameraType::class.java, withNullability = false, annotations = null),
              property = 10,
              accessor = accessor,
            ),
            PropertyDescriptor(
              name = "orderedSelection",
              annotations =
                arrayOf(
                  ClassAnnotation(AnnotationMarker::class.java, flags = 15, level = AccessLevel.DEFAULT),
                ),
              type = TypeFactory.BOOLEAN,
              property = 11,
              accessor = accessor,
            ),
            PropertyDescriptor(
              name = "defaultTab",
              annotations =
                arrayOf(
                  ClassAnnotation(AnnotationMarker::class.java, flags = 15, level = AccessLevel.DEFAULT),
                ),
              type = TypeFactory.typeOf(DefaultTab::class.java, withNullability = false, annotations = null),
              property = 12,
              accessor = accessor,
            ),
            PropertyDescriptor(
              name = "legacy",
              annotations =
                arrayOf(
                  ClassAnnotation(AnnotationMarker::class.java, flags = 15, level = AccessLevel.DEFAULT),
                ),
              type = TypeFactory.BOOLEAN,
              property = 13,
              accessor = accessor,
            ),
            PropertyDescriptor(
              name = "nativeMediaTypes",
              annotations = EmptyAnnotations.NO_ANNOTATIONS,
              type = TypeFactory.typeOf(MediaTypes::class.java, withNullability = false, annotations = null),
              property = 14,
              accessor = accessor,
            ),
          ),
          arrayOf(
            FieldFlags(6),
            FieldFlags(6),
          ),
        )
      }
  }
}
