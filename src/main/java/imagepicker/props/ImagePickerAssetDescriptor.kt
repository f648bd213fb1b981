/*
 * Builds the ClassDescriptor for ImagePickerAsset once, when the object initializes, with one
 * class annotation with DEFAULT access, no properties and the NO_FLAGS value.
 */
package imagepicker.props

import annotations.ClassAnnotation
import app.readonly.AccessLevel
import bindings.ChipPressedBinding
import descriptors.ClassDescriptor
import descriptors.EmptyAnnotations
import expo.modules.imagepicker.ImagePickerAsset

/** Describes [ImagePickerAsset] where ImagePickerResponseAccessor nests it; no properties of it are read here. */
object ImagePickerAssetDescriptor {
  @JvmField
  val descriptor = ClassDescriptor(
    ImagePickerAsset::class.java,
    arrayOf(ClassAnnotation(ChipPressedBinding::class.java, 15, AccessLevel.DEFAULT)),
    emptyArray(),
    EmptyAnnotations.NO_FLAGS,
  )
}
