// Stand-in for Compose's Offset boxed: x in the high 32 bits, y in the low 32, as float bits.
package app.geometry

class PackedOffset(@JvmField val packed: Long)
