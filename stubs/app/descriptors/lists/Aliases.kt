// Stand-in names for the renamed record-introspection library: the props marker of package markers.
package app.descriptors.lists

typealias ListMarker = markers.ListMarker
