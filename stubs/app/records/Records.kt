// Stand-in for Expo's record conversion: field annotations, the converter of a record type and the descriptors built for its fields.
package app.records

import app.types.TypeInfo

@Target(AnnotationTarget.FIELD)
annotation class RecordField(val key: String = "")

@Target(AnnotationTarget.FIELD)
annotation class RequiredField

class RecordConverter(@JvmField val typeInfo: Any?)

class PropertyDescriptor(
    @JvmField val name: String,
    @JvmField val typeInfo: TypeInfo,
    @JvmField val setter: (Any?, Any?) -> Unit,
    @JvmField val converter: Any,
    @JvmField val required: Boolean,
)

class FieldDescriptor(@JvmField val converter: Any, @JvmField val field: RecordField, @JvmField val required: Boolean)
