// Stand-in for a renamed pair of a key and the value kept under it.
package app.state

class KeyedValue(@JvmField val key: Any?, @JvmField val value: Any?)
