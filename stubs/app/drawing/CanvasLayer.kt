// Stand-in for the renamed graphics layer that draws its recorded content onto an Android canvas.
package app.drawing

import android.graphics.Canvas

class CanvasLayer(private val content: (Canvas) -> Unit) {
    companion object {
        fun draw(layer: CanvasLayer, canvas: Canvas) = layer.content(canvas)
    }
}
