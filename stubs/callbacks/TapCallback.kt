// Stand-in for the renamed merged tap callback lambda: its case index, captured target, and the taps it got.
package callbacks

import androidx.compose.ui.geometry.Offset

class TapCallback(
    val caseIndex: Int,
    val target: Any?,
) : (Offset) -> Unit {
    val taps = ArrayList<Offset>()

    override fun invoke(position: Offset) {
        taps.add(position)
    }
}
