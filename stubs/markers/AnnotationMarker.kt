// Stand-in for the renamed record-introspection library's property marker; also built as an annotation entry.
package markers

import annotations.ClassAnnotation

/** Marks a record's property; some files build it as an annotation entry of its own. */
class AnnotationMarker(element: Class<*>, flags: Int, access: Any) : ClassAnnotation(element, flags, access)
