// Stand-in for a renamed lookup: a key with an optional resolver, and the fallback that resolves a key to itself.
package resolve

fun interface Resolver {
    fun resolve(key: Any?): Any?
}

class Query(val resolver: Resolver?, val key: Any?)

class Fallback : Resolver {
    override fun resolve(key: Any?): Any? = key

    companion object {
        @JvmField
        val INSTANCE = Fallback()
    }
}
