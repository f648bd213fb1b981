// Stand-in for Compose's platform locals: the window-info local and the window's focus.
package app.platform

object PlatformLocals {
    @JvmField val windowInfo = Any()
}

class WindowState(private val focused: Boolean) {
    fun isFocused() = focused
}
