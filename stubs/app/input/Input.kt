// Stand-in for the renamed input session over content, and the observed state Compose's State is read through.
package app.input

import app.content.ContentBinder
import app.content.ContentList

class InputSession(@JvmField val contents: ContentList, @JvmField val pending: Set<Any?>, @JvmField val binder: ContentBinder)

typealias ObservedState<T> = androidx.compose.runtime.State<T>
