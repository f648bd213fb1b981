/*
 * Gives ImagePickerResponse the same index-based access: canceled is index 0 and assets is index
 * 1. Both methods dispatch on that index, and the companion descriptor records each name, type and
 * index with one shared accessor. The assets type links to ImagePickerAssetDescriptor.descriptor
 * for its element type.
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
import expo.modules.imagepicker.ImagePickerAsset
import expo.modules.imagepicker.ImagePickerResponse
import flags.FieldFlags
import markers.AnnotationMarker

/**
 * Index-based property access and type description for [ImagePickerResponse].
 */
class ImagePickerResponseAccessor : PropertyAccessor {
  /**
   * Casts self to ImagePickerResponse and returns the indexed property. Any index other than 0 or
   * 1 throws IndexOutOfBoundsException.
   */
  override fun `__pika$PropertyGet`(
    self: Any?,
    property: Int,
  ): Any? =
    when (property) {
      0 -> (self as ImagePickerResponse).canceled
      // May return null, because the descriptor marks the List as nullable.
      1 -> (self as ImagePickerResponse).assets
      else -> throw IndexOutOfBoundsException(property.toString())
    }

  /**
   * Stores value into the indexed property after casting it to that property's exact type; a
   * mismatched type throws.
   */
  override fun `__pika$PropertySet`(
    self: Any?,
    property: Int,
    value: Any?,
  ) {
    when (property) {
      // A null value throws, because canceled is a non-null Boolean.
      0 -> (self as ImagePickerResponse).canceled = value as Boolean
      // Accepts null or a List. The element type is not checked at the cast, so the elements are
      // only checked when they are used later.
      1 -> (self as ImagePickerResponse).assets = value as List<ImagePickerAsset>?
      else -> throw IndexOutOfBoundsException(property.toString())
    }
  }

  companion object {
    @JvmField
    val descriptor: ClassDescriptor =
      run {
        // One shared accessor instance serves every property descriptor.
        val accessor = ImagePickerResponseAccessor()
        // Index 1's element type passes ImagePickerAssetDescriptor.descriptor as its annotations,
        // which ties asset elements to that nested description. The last argument is NO_FLAGS
        // instead of a FieldFlags array.
        ClassDescriptor(
          ImagePickerResponse::class.java,
          arrayOf(
            ClassAnnotation(ChipPressedBinding::class.java, flags = 15, level = AccessLevel.DEFAULT),
          ),
          arrayOf<PropertyDescriptor?>(
            PropertyDescriptor(
              name = "canceled",
              annotations =
                arrayOf(
                  ClassAnnotation(AnnotationMarker::class.java, flags = 15, level = AccessLevel.DEFAULT),
                ),
              type = TypeFactory.BOOLEAN,
              property = 0,
              accessor = accessor,
            ),
            PropertyDescriptor(
              name = "assets",
              annotations =
                arrayOf(
                  ClassAnnotation(AnnotationMarker::class.java, flags = 15, level = AccessLevel.DEFAULT),
                ),
              type =
                TypeFactory.collectionTypeOf(
                  List::class.java,
                  withNullability = true,
                  arguments =
                    listOf<TypeArgument>(
                      TypeFactory.typeOf(ImagePickerAsset::class.java, withNullability = false, annotations = ImagePickerAssetDescriptor.descriptor),
                    ),
                ),
              property = 1,
              accessor = accessor,
            ),
          ),
          EmptyAnnotations.NO_FLAGS,
        )
      }
  }
}
