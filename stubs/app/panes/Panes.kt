// Stand-in for a renamed pane-scene controller, its scenes and the entries made for them.
package app.panes

import app.keys.SceneTransition
import app.state.KeyedValue

class PaneScene

class PaneController(@JvmField val transition: SceneTransition)

class PaneEntry(@JvmField val controller: PaneController, @JvmField val scene: PaneScene, @JvmField val key: KeyedValue)
