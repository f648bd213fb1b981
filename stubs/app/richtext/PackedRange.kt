// Stand-in for Compose's TextRange boxed: start in the high 32 bits, end in the low 32.
package app.richtext

/** A text range: start in the high 32 bits, end in the low 32. */
class PackedRange(@JvmField val packed: Long)
