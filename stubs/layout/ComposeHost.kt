// Stand-in for the renamed Compose host inside an Expo view, and the view state a controller is built with.
package layout

class ComposeHost {
    var disposed = false
}

class ViewState
