/*
 * Tests DispatchFunction, one class whose index picks among many small one-argument functions.
 * These include error builders, unwrapping, saved-state restorers for lazy lists, grids and
 * pagers, no-op callbacks, child filters and slot lookups over views, and setters on graphics and
 * semantics receivers. Robolectric supplies the Android context needed to build ExpoComposeView
 * and SlotView. Each test calls the function at chosen indices and checks the result, or the
 * exception a bad argument causes.
 */
package app.ui.slots

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertiesAndroid
import org.robolectric.RuntimeEnvironment
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.SlotView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchFunctionTest {
    /**
     * Builds a fresh instance for each call.
     */
    private fun call(index: Int, arg: Any?) = DispatchFunction(index).invoke(arg)

    private fun slot(name: String) = SlotView(RuntimeEnvironment.getApplication()).apply { slotName = name }

    @Test
    fun firstTwoAlwaysThrowTheBuiltError() {
        for (index in 0..1) {
            // Indices 0 and 1 throw IllegalStateException, using the argument as the message.
            assertEquals("bad $index", assertThrows(IllegalStateException::class.java) { call(index, "bad $index") }.message)
        }
    }

    @Test
    fun unwrapsTheHeldValue() {
        assertEquals("kept", call(2, ValueHolder("kept")))
    }

    @Test
    fun intCheckReturnsNullAndRejectsOtherTypes() {
        // Index 3 takes an Int and returns null, and a String fails its cast.
        assertNull(call(3, 7))
        assertThrows(ClassCastException::class.java) { call(3, "7") }
    }

    @Test
    fun savedPairsRestoreScrollStatesTruncated() {
        // Fractional and Long entries are narrowed: 2.7 gives index 2 and 5L gives offset 5. Index
        // 22 does the same for a grid, where 1.9f gives offset 1.
        val list = call(4, listOf(2.7, 5L)) as LazyListState
        assertEquals(listOf(2, 5), listOf(list.firstVisibleItemIndex, list.firstVisibleItemScrollOffset))
        val layout = call(22, listOf(9, 1.9f)) as LazyGridState
        assertEquals(listOf(9, 1), listOf(layout.firstVisibleItemIndex, layout.firstVisibleItemScrollOffset))
    }

    @Test
    fun callbacksReturnUnitAndLetOnlyNullableTypesPassNull() {
        // Index 5 takes null or an object, index 29 takes null, and -1 is accepted too; every one
        // of these returns Unit.
        assertEquals(listOf(Unit, Unit, Unit, Unit, Unit, Unit), listOf(call(5, null), call(5, M.f0_2()), call(7, true), call(8, "x"), call(29, null), call(-1, r1.M_2())))
        // Index 7 rejects null, and index 8 rejects anything that is not a String.
        assertThrows(NullPointerException::class.java) { call(7, null) }
        assertThrows(ClassCastException::class.java) { call(8, 1) }
    }

    @Test
    fun secondConstructorAlwaysBuildsTheNoOpCallback() {
        // The two-argument constructor ends up with index 5 whatever index it is given, here 9.
        assertEquals(5, DispatchFunction(9, K.u_2()).index)
    }

    @Test
    fun childFiltersKeepAllButSlots() {
        val plain = ExpoComposeView(RuntimeEnvironment.getApplication())
        for (index in listOf(6, 11, 12, 16, 17, 19, 21, 27)) {
            // Each filter index keeps an ordinary view and drops a SlotView.
            assertEquals("filter $index", listOf(true, false), listOf(call(index, plain), call(index, slot("placeholder"))))
        }
    }

    @Test
    fun slotChecksFindTheirSlotByName() {
        val names = mapOf(9 to "placeholder", 10 to "leadingIcon", 13 to "floatingActionButton", 14 to "floatingActionButton", 20 to "placeholder")
        for ((index, name) in names) {
            // Each index matches only its own slot name, and trailingIcon is matched by none of
            // them.
            assertEquals("slot $index", listOf(true, false), listOf(call(index, slot(name)), call(index, slot("trailingIcon"))))
        }
    }

    @Test
    fun scopeGetsSettingOne() {
        val scope = GraphicsLayerScope()
        call(15, scope)
        // Index 15 sets the layer's compositing strategy to Offscreen.
        assertEquals(CompositingStrategy.Offscreen, scope.compositingStrategy)
    }

    @Test
    fun semanticsFlagsAreSet() {
        val receiver = SemanticsConfiguration()
        call(18, receiver)
        call(26, receiver)
        // Between them, indices 18 and 26 turn on test tags as resource ids and store Unit under
        // o1.x_2.e on the same receiver.
        assertEquals(true, receiver[SemanticsPropertiesAndroid.TestTagsAsResourceId])
        assertEquals(Unit, receiver[o1.x_2.e])
    }

    @Test
    fun constantsIgnoreTheInt() {
        // Index 23 returns Wa.w_2.m and index 24 returns -1, whatever the Int.
        assertSame(Wa.w_2.m, call(23, 42))
        assertEquals(-1, call(24, 42))
    }

    @Test
    fun pagerStateRestoresPageFractionAndCount() {
        // The list holds page, offset fraction and page count in that order, and a Double fraction
        // fails the cast to Float.
        val state = call(25, listOf(3, 0.25f, 10)) as PagerState
        assertEquals(Triple(3, 0.25f, 10), Triple(state.currentPage, state.currentPageOffsetFraction, state.pageCount))
        assertThrows(ClassCastException::class.java) { call(25, listOf(3, 0.25, 10)) }
    }

    @Test
    fun mapRestoresAsTheSameInstance() {
        val map = mapOf("k" to 1)
        // The map comes back as the same instance, not a copy.
        assertSame(map, call(28, map))
    }
}
