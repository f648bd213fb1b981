/*
 * Acts as one Function1 whose behavior is fixed at construction, with invoke switching on index.
 * Branches form groups: filters over ExpoComposeView that keep non-slot views or pick a named
 * slot, restorers that rebuild LazyListState, LazyGridState or PagerState from a saved list,
 * modifier blocks that set graphics-layer or semantics properties, and cast-only branches that
 * return Unit. Any index outside 0 to 28 takes the else branch.
 */
package app.ui.slots

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertiesAndroid
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.SlotView
import expo.modules.ui.isSlotWithName

// Several Function1 lambdas merged into one class; index selects which body runs
class DispatchFunction(@JvmField val index: Int) : Function1<Any?, Any?> {

    // Always selects lambda 5; both arguments are ignored
    constructor(index: Int, state: K.u_2?) : this(5)

    override fun invoke(arg: Any?): Any? {
        when (index) {
            // Indexes 0 and 1 never return; they always throw the IllegalStateException that error
            // builds from the argument.
            0 -> error(arg.toString())
            1 -> error(arg.toString())
            // Returns the holder's value unchanged.
            2 -> return (arg as ValueHolder).value
            3 -> {
                // The cast only checks the type; a non-Int throws ClassCastException, otherwise
                // the result is null.
                arg as Int
                return null
            }
            4 -> {
                val list = arg as List<*>
                // Expects the first visible item index, then the scroll offset; Number.toInt also
                // accepts Long or Double, so [3, 120] restores item 3 at offset 120.
                return LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            5 -> {
                arg as M.f0_2?
                return Unit
            }
            6 -> {
                val view = arg as ExpoComposeView
                // True keeps a view that is not a slot, so slot children are filtered out of this
                // content.
                return view !is SlotView
            }
            7 -> {
                arg as Boolean
                return Unit
            }
            8 -> {
                arg as String
                return Unit
            }
            9 -> {
                val view = arg as ExpoComposeView
                // Delegates to isSlotWithName with the name "placeholder".
                return isSlotWithName(view, "placeholder")
            }
            10 -> {
                val view = arg as ExpoComposeView
                return isSlotWithName(view, "leadingIcon")
            }
            11 -> {
                val view = arg as ExpoComposeView
                return view !is SlotView
            }
            12 -> {
                val view = arg as ExpoComposeView
                return view !is SlotView
            }
            13 -> {
                val view = arg as ExpoComposeView
                return isSlotWithName(view, "floatingActionButton")
            }
            14 -> {
                val view = arg as ExpoComposeView
                return isSlotWithName(view, "floatingActionButton")
            }
            15 -> {
                val scope = arg as GraphicsLayerScope
                // Offscreen compositing renders the layer into its own buffer before drawing it.
                scope.compositingStrategy = CompositingStrategy.Offscreen
                return Unit
            }
            16 -> {
                val view = arg as ExpoComposeView
                return view !is SlotView
            }
            17 -> {
                val view = arg as ExpoComposeView
                return view !is SlotView
            }
            18 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // Exposes test tags as Android resource ids to UI testing tools.
                receiver[SemanticsPropertiesAndroid.TestTagsAsResourceId] = true
                return Unit
            }
            19 -> {
                val view = arg as ExpoComposeView
                return view !is SlotView
            }
            20 -> {
                val view = arg as ExpoComposeView
                return isSlotWithName(view, "placeholder")
            }
            21 -> {
                val view = arg as ExpoComposeView
                return view !is SlotView
            }
            22 -> {
                val list = arg as List<*>
                // Same layout as index 4, applied to a grid.
                return LazyGridState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            23 -> {
                arg as Int
                return Wa.w_2.m
            }
            24 -> {
                arg as Int
                // Ignores the argument and always returns -1.
                return -1
            }
            25 -> {
                val list = arg as List<*>
                val intValue = list[0] as Int
                val floatValue = list[1] as Float
                // Expects [page as Int, offset fraction as Float, page count as Int], e.g. [2,
                // 0.5f, 5]; unlike indexes 4 and 22 these casts accept no other number types, and
                // the page-count lambda rereads list[2] each time it runs.
                return PagerState(intValue, floatValue) { list[2] as Int }
            }
            26 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver[o1.x_2.e] = Unit
                return Unit
            }
            27 -> {
                val view = arg as ExpoComposeView
                return view !is SlotView
            }
            28 -> {
                val map = arg as Map<*, *>
                // Returns the same map; the cast does not check key or value types.
                return map
            }
            else -> {
                // Covers every other index, negatives included.
                arg as r1.M_2?
                return Unit
            }
        }
    }
}
