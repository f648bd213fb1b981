// Stand-in for Expo's module holder and its app context, which records the holders it installed.
package modules

class ModuleHolder(val appContext: AppContext)

class AppContext {
    val installed = ArrayList<ModuleHolder>()

    fun a(holder: ModuleHolder) {
        installed.add(holder)
    }
}
