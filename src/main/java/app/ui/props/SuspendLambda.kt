/*
 * Adapts a lazily loaded function into a suspend function that takes its arguments as one array,
 * and runs the call as a coroutine state machine. invoke builds a fresh instance with the array as
 * its receiver and starts invokeSuspend, while label tracks whether the inner call has been
 * started. The suppressions let it subclass and call the standard library's internal coroutine
 * classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.ui.props

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda as BaseSuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.throwOnFailure

class SuspendLambda(val functionLazy: Lazy<Any>, completion: Continuation<Any?>?, val caseIndex: Int) : BaseSuspendLambda(2, completion), Function2<Array<Any?>, Continuation<Any?>, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SuspendLambda(functionLazy, completion as Continuation<Any?>, caseIndex)
        lambda.receiver = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Array<Any?>, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SuspendLambda)
            .invokeSuspend(Result.success(Unit))
    }

    var receiver: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            result.throwOnFailure()
            val args = receiver as Array<Any?>
            when (caseIndex) {
                11 -> {
                    // label is set before the call so that if the callee suspends and later
                    // resumes this continuation, invokeSuspend takes the branch that returns the
                    // resumed value. If the callee returns without suspending, its result is
                    // returned directly.
                    label = 1
                    (functionLazy.value as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(
                        args[0],
                        args[1],
                        this
                    )
                }

                else -> {
                    // An empty argument list stands for a Unit argument.
                    val arg = if (args.isEmpty()) Unit else args[0]
                    label = 1
                    (functionLazy.value as Function2<Any?, Continuation<Any?>, Any?>).invoke(arg, this)
                }
            }
        }

        1 -> {
            result.throwOnFailure()
            result.getOrNull()
        }

        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
