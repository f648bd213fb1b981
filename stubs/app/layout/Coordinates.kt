// Stand-in name for Compose's layout coordinates, the same ones node.Coordinates stands in for.
package app.layout

typealias Coordinates = node.Coordinates
