// Stand-in for the renamed AndroidX lifecycle owner of a view-model store and its get-or-create helper.
package androidx.lifecycle

/** An owner of a store of named holders. */
open class Y_2 {
    val store = HashMap<String, Any>()
}

object N_2 {
    /** The owner's holder of saved handles, made on first use and kept in its store. */
    @JvmStatic
    fun g(owner: Y_2): Any = owner.store.getOrPut("handles") { LinkedHashMap<String, Any?>() }
}
