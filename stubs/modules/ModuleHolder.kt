// Stand-in for Expo's module holder and app context under their second names; the bodies are holders.ModuleEntry and holders.ModulesContext.
package modules

typealias ModuleHolder = holders.ModuleEntry

typealias AppContext = holders.ModulesContext

/** The modules an app context has, by the interface they implement. */
class ModuleRegistry {
    val modules = LinkedHashMap<Class<*>, Any>()
}
