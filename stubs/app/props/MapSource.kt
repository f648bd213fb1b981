// Stand-in for a renamed source of a map, made on each call of its factory.
package app.props

class MapSource(@JvmField val factory: () -> Map<*, *>)
