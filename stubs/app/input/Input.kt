// Stand-in for the renamed input session over content.
package app.input

import app.content.ContentBinder
import app.content.ContentList

class InputSession(@JvmField val contents: ContentList, @JvmField val pending: Set<Any?>, @JvmField val binder: ContentBinder)
