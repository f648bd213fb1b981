/*
 * Builds and refreshes a ClockDialNode from the dial's controller, minute auto-switch flag,
 * selection and animation spec. Compose calls create for a new node, then calls update on later
 * recompositions when this element is not equal to the previous one. So equals and hashCode must
 * cover all four values.
 */
package ui.clock

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.node.ModifierNodeElement
import kotlinx.coroutines.launch

internal class ClockDialModifier(
    val state: SliderController,
    val autoSwitchToMinute: Boolean,
    val selection: Int,
    val animationSpec: AnimationSpec<Float>,
) : ModifierNodeElement<ClockDialNode>() {
    override fun create() = ClockDialNode(
        state = state,
        autoSwitchToMinute = autoSwitchToMinute,
        selection = selection,
        animationSpec = animationSpec,
    )

    override fun update(node: ClockDialNode) {
        node.state = state
        node.autoSwitchToMinute = autoSwitchToMinute
        node.animationSpec = animationSpec
        // Only a changed selection moves the dial
        if (node.selection != selection) {
            node.selection = selection
            // The rotation animation runs on the node's own scope, so it is cancelled along with
            // the node and update itself returns at once.
            node.coroutineScope.launch {
                state.animateRotation(animationSpec)
            }
        }
    }

    override fun equals(other: Any?) = other is ClockDialModifier
            && state == other.state
            && autoSwitchToMinute == other.autoSwitchToMinute
            && selection == other.selection
            && animationSpec == other.animationSpec

    /**
     * Combines the same four values that equals compares, each step multiplying by 31, so equal
     * elements always hash alike.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + autoSwitchToMinute.hashCode()
        result = 31 * result + selection
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    /**
     * Selection 0 prints as Hour and 1 as Minute; any other value prints as an empty name.
     */
    override fun toString() = "ClockDialModifier(" +
            "state=$state, " +
            "autoSwitchToMinute=$autoSwitchToMinute, " +
            "selection=${when (selection) {
                0 -> "Hour"
                1 -> "Minute"
                else -> ""
            }}, animationSpec=$animationSpec" +
            ')'
}
