package ui.clock

import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class MonthScrollLambdaTest {
    @Test
    fun monthScrollGoesToThePageOfTheMonth() = runTest {
        val pager = K.G_2(0, 0)
        pager.monthScrollLambda(2026, rb.e_2(2025), k0.J_2(3))
        assertEquals(14, pager.e.b.g())
    }
}
