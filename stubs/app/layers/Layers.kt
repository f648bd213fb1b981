// Stand-in for a renamed layered-scene controller, its scenes and the entries made for them.
package app.layers

import app.keys.SceneTransition
import app.state.KeyedValue

class LayerScene

class LayerController(@JvmField val transition: SceneTransition)

class LayerEntry(@JvmField val controller: LayerController, @JvmField val scene: LayerScene, @JvmField val key: KeyedValue)
