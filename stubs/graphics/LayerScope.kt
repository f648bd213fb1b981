// Stand-in for the renamed graphics-layer scope: it keeps the transform and shadow values set on it.
package graphics

/**
 * transformOrigin starts at 0L, the top-left corner, unlike Compose, whose layers default to the
 * centre.
 */
class LayerScope {
    var scaleX = 1f
    var scaleY = 1f
    var alpha = 1f
    var translationX = 0f
    var translationY = 0f
    var shadowElevation = 0f
    var rotationX = 0f
    var rotationY = 0f
    var rotationZ = 0f
    var cameraDistance = 8f
    /** Packed like Compose's TransformOrigin. */
    var transformOrigin = 0L
}
