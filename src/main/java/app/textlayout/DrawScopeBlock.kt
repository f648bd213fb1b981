/*
 * A draw lambda that paints its stored path onto the scope's canvas each time it runs.
 */
package app.textlayout

import drawing.DrawScope
import graphics.Path

/**
 * A cached draw block; kind 10 draws the captured path (the indicator strip that owner built).
 */
class DrawScopeBlock(
    val path: Any?,
    val kind: Int,
    val owner: Any?,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // A path that is null or not a Path fails this cast.
        scope.drawContext.canvas.drawPath(path as Path)
    }
}
