// Stand-in names for the renamed record-introspection library: the annotation entry of package annotations.
package meta

typealias ClassAnnotation = annotations.ClassAnnotation
