/*
 * Provides shapes to nodes through a static composition local: a ThemeState maps tokens to shapes.
 * Reading the local with none provided, or resolving a token the map lacks, throws
 * IllegalStateException.
 */
package ui.clock

import androidx.compose.runtime.staticCompositionLocalOf
import graphics.OutlineShape

/** The theme a node reads from its locals: its shapes by token. */
class ThemeState(@JvmField val shapes: Map<Any, OutlineShape>)

/** The composition local holding the ThemeState. */
object ThemeKey {
    @JvmField
    val local = staticCompositionLocalOf<ThemeState> { error("No ThemeState provided") }
}

/** Finds the theme's shape for a token. */
object ShapeResolver {
    @JvmStatic
    fun resolve(shapes: Map<Any, OutlineShape>, key: Any): OutlineShape = shapes[key] ?: error("No shape for $key")
}
