// Stand-in for the Expo module holder: the module's descriptor as named entries.
package modules

class ModuleHolder(val descriptor: Map<String, Any?>)
