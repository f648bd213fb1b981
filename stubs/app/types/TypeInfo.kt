// Stand-in for Expo's type information: a record type, the introspection data of its properties, and their annotations.
package app.types

class TypeInfo(@JvmField val type: RecordType, @JvmField val factory: Any?)

class RecordType(@JvmField val clazz: Class<*>, private val data: Introspection?) {
    fun introspection() = data

    fun classifier(): Any = clazz
}

class Introspection(@JvmField val properties: List<IntrospectedProperty>)

class IntrospectedProperty(
    @JvmField val name: String,
    @JvmField val annotations: List<AnnotationInfo>,
    @JvmField val type: Class<*>,
    private val setter: (Any?, Any?) -> Unit,
) {
    fun set(record: Any?, value: Any?) = setter(record, value)
}

class AnnotationInfo(@JvmField val annotationType: Class<*>, @JvmField val arguments: Map<String, Any?>)
