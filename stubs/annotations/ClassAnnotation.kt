// Stand-in for the renamed record-introspection library's annotation entry: an annotation class with its flags and argument.
package annotations

/** One annotation on a record class or property: the annotation class, its flags and its argument (a level, scope or map). */
open class ClassAnnotation(@JvmField val element: Class<*>, @JvmField val flags: Int, @JvmField val access: Any)

// The named form `ClassAnnotation(cls, flags =, level =)`; a positional call takes the constructor.
fun ClassAnnotation(element: Class<*>, flags: Int, level: Any, unused: Unit = Unit) = ClassAnnotation(element, flags, level)

// The form with a map of annotation arguments.
fun AnnotationSpec(element: Class<*>, flags: Int, arguments: Map<String, Any>) = ClassAnnotation(element, flags, arguments)

typealias AnnotationMarker = markers.AnnotationMarker
