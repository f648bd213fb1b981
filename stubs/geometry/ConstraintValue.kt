// Stand-in for the renamed Compose packed value: two 32-bit halves in one Long.
package geometry

data class ConstraintValue(@JvmField val packedValue: Long)
