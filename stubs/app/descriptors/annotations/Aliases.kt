// Stand-in names for the renamed record-introspection library: the annotation entry of package annotations.
package app.descriptors.annotations

typealias ClassAnnotation = annotations.ClassAnnotation
