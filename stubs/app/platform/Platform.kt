// Stand-in for Compose's platform locals: the window-info local, the window's focus, and the UriHandler that opens links.
package app.platform

object PlatformLocals {
    @JvmField val windowInfo = Any()
}

class WindowState(private val focused: Boolean) {
    fun isFocused() = focused
}

typealias UriOpener = androidx.compose.ui.platform.UriHandler
