/*
 * Builds the ClassDescriptor for DateTimePickerColorOverrides once, when the object initializes;
 * it carries one class annotation with the STANDARD scope and an empty property array.
 */
package app.ui.props

import annotations.ClassAnnotation
import descriptors.ClassDescriptor
import descriptors.EmptyAnnotations
import expo.modules.ui.DateTimePickerColorOverrides
import records.ChipPressedBinding
import scopes.AnnotationScope

/** Describes [DateTimePickerColorOverrides] where TimePickerDialogPropsDescriptor nests it; no properties of it are read here. */
object DateTimePickerColorOverridesDescriptors {
  @JvmField
  val descriptor = ClassDescriptor(
    DateTimePickerColorOverrides::class.java,
    arrayOf(ClassAnnotation(ChipPressedBinding::class.java, 15, AnnotationScope.STANDARD)),
    emptyArray(),
    EmptyAnnotations.EMPTY,
  )
}
