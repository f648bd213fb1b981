// Stand-in names for the renamed record-introspection library: the property marker of package markers.
package fields

typealias AnnotationMarker = markers.AnnotationMarker
typealias FieldAnnotation = markers.AnnotationMarker
