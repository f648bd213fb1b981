// Stand-in names for the renamed record-introspection library: the property marker of package markers.
package app.fields

typealias AnnotationMarker = markers.AnnotationMarker
