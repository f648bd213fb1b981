// Stand-in names for the renamed record-introspection library: the annotation entry of package annotations.
package app.annotations

typealias ClassAnnotation = annotations.ClassAnnotation

// The named form `ClassAnnotation(clazz =, targetFlags =, accessLevel =)`; a positional call takes the constructor.
fun ClassAnnotation(clazz: Class<*>, targetFlags: Int, accessLevel: Any, unused: Unit = Unit) = annotations.ClassAnnotation(clazz, targetFlags, accessLevel)
