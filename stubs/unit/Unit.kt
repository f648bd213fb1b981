// Stand-in for Kotlin's renamed Unit: the one value a call with no result returns.
package unit

object Unit {
    override fun toString() = "kotlin.Unit"
}
