/*
 * Builds one ClassDescriptor for CheckboxColors when the object first initializes, with one class
 * annotation and an empty property list.
 */
package app.ui.props

import app.annotation.ClassAnnotation
import app.binding.ChipPressedBinding
import app.common.AnnotationArguments
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import expo.modules.ui.CheckboxColors

/** Describes [CheckboxColors] where TriStateCheckboxPropsAccessor nests it; no properties of it are read here. */
object CheckboxColorsBinding {
  @JvmField
  val descriptor = ClassDescriptor(
    CheckboxColors::class.java,
    arrayOf(ClassAnnotation(ChipPressedBinding::class.java, 15, AnnotationArguments.DEFAULT)),
    emptyArray(),
    Annotations.NONE,
  )
}
