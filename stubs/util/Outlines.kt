// Stand-in for the shrinker's outlined helpers: string concatenation and state errors.
package util

object Outlines {
    fun concat(vararg parts: String): String = parts.joinToString("")

    fun stateError(message: String): IllegalStateException = w.i0_2.f(message)
}
