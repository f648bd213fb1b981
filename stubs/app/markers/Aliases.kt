// Stand-in names for the renamed record-introspection library: the property and props markers of package markers.
package app.markers

typealias AnnotationMarker = markers.AnnotationMarker
typealias ListMarker = markers.ListMarker
