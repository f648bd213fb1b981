// Stand-in names for the renamed record-introspection library: the props marker of package markers.
package listing

typealias ListMarker = markers.ListMarker
