// Stand-in names for the renamed record-introspection library: the props marker of package markers.
package lists

typealias ListMarker = markers.ListMarker
