// Stand-in for Expo's module holder (the module's descriptor as named entries) and its app context, which records the holders it installed and keeps a registry of modules by interface.
package modules

class ModuleHolder(val appContext: AppContext, val descriptor: Map<String, Any?>) {
    constructor(appContext: AppContext) : this(appContext, emptyMap())
    constructor(descriptor: Map<String, Any?>) : this(AppContext(), descriptor)
}

class AppContext {
    val installed = ArrayList<ModuleHolder>()
    val registry = ModuleRegistry()

    fun a(holder: ModuleHolder) {
        installed.add(holder)
    }
}

/** The modules an app context has, by the interface they implement. */
class ModuleRegistry {
    val modules = LinkedHashMap<Class<*>, Any>()
}
