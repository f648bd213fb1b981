/*
 * Tests SuspendLambda, which wraps a suspend function supplied through a Lazy. When invoked with
 * an argument array, it calls that function with one or two of the arguments, depending on the
 * case index.
 */
package app.ui.props

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class SuspendLambdaTest {
    companion object {
        // Stack-trace recovery of coroutine exceptions probes android.os.Build, which fails outside
        // Robolectric and leaves the class broken for the Robolectric tests run later in this JVM.
        init { System.setProperty("kotlinx.coroutines.stacktrace.recovery", "false") }
    }

    /**
     * The function is handed over inside a Lazy, and the wrapper is invoked as a suspend function
     * over the whole argument array.
     */
    @Suppress("UNCHECKED_CAST")
    private fun call(function: Any, caseIndex: Int, vararg args: Any?): Any? = runBlocking {
        (SuspendLambda(lazy { function }, null, caseIndex) as suspend (Array<Any?>) -> Any?).invoke(arrayOf(*args))
    }

    @Test fun case11CallsTwoArgumentFunctionWithFirstTwoArgs() {
        val two: suspend (Any?, Any?) -> Any? = { a, b -> "$a+$b" }
        // Only case 11 takes two arguments, and the third is dropped.
        assertEquals("a+b", call(two, 11, "a", "b", "ignored"))
    }

    @Test fun otherCasesCallOneArgumentFunctionAndEmptyArgsPassUnit() {
        val one: suspend (Any?) -> Any? = { "got $it" }
        // Any other case passes just the first argument, and an empty array passes Unit in its
        // place.
        assertEquals(listOf("got x", "got kotlin.Unit"), listOf(call(one, 0, "x", "y"), call(one, 3)))
    }

    @Test fun suspendedFunctionResultComesBackAfterResume() {
        val one: suspend (Any?) -> Any? = { yield(); "resumed $it" }
        val two: suspend (Any?, Any?) -> Any? = { a, b -> yield(); listOf(a, b) }
        // Each function yields before returning, so the wrapper must carry the result through a
        // real suspension.
        assertEquals(listOf("resumed 1", listOf(1, 2)), listOf(call(one, 5, 1), call(two, 11, 1, 2)))
    }

    @Test fun failureOfTheFunctionPropagates() {
        val one: suspend (Any?) -> Any? = { yield(); error("boom $it") }
        // The error is thrown after the suspension and still reaches the caller with its message
        // intact.
        assertEquals("boom 7", runCatching { call(one, 0, 7) }.exceptionOrNull()?.message)
    }
}
