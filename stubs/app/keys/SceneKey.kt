// Stand-in for the renamed scene key of a scene transition, and the transition whose target key it reads.
package app.keys

import androidx.compose.runtime.State

class SceneKey

class SceneTransition(@JvmField val targetKey: State<Any?>)
