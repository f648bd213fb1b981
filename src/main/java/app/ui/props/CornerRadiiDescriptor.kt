/*
 * Builds the same kind of descriptor for CornerRadii through named arguments: one class annotation
 * with DEFAULT access, no properties and empty flags.
 */
package app.ui.props

import annotations.ClassAnnotation
import app.readonly.AccessLevel
import bindings.ChipPressedBinding
import descriptors.ClassDescriptor
import descriptors.EmptyAnnotations
import expo.modules.ui.CornerRadii

/** Describes [CornerRadii] where ShapeRecordDescriptor nests it; no properties of it are read here. */
object CornerRadiiDescriptor {
  @JvmField
  val descriptor = ClassDescriptor(
    element = CornerRadii::class.java,
    annotations = arrayOf(ClassAnnotation(ChipPressedBinding::class.java, 15, AccessLevel.DEFAULT)),
    properties = emptyArray(),
    flags = EmptyAnnotations.EMPTY,
  )
}
