// Stand-in names for the renamed record-introspection library: the props marker of package markers.
package app.lists

typealias ListMarker = markers.ListMarker
