// Stand-in for the renamed Offset.Unspecified constant.
package selection

import animation.Vector2

object VectorDefaults {
    val unspecified = Vector2(Float.NaN, Float.NaN)
}
