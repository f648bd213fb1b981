// Stand-in for Expo's generated package list: it hands out the packages registered in it.
package registry

object Registry {
    private val registered = ArrayList<Any>()

    fun register(pkg: Any) {
        registered.add(pkg)
    }

    fun unregister(pkg: Any) {
        registered.remove(pkg)
    }

    fun packages(): List<Any> = ArrayList(registered)
}
