// Stand-in for the renamed result of loading a header icon: no icon, or the loaded icon.
package icons

abstract class IconResult

object NoIcon : IconResult()

class LoadedIcon(@JvmField val icon: Any?) : IconResult()
