/*
 * Runs a suspend lambda as a two-step state machine that carries a coroutine context, so it can be
 * intercepted. On the first invokeSuspend it calls the lambda with itself as the continuation. If
 * the lambda suspends, the resumed value arrives on the second call and is returned as the result.
 * A third call fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.bridge

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InterceptedCoroutine<R, T>(
    completion: Continuation<*>,
    context: CoroutineContext,
    private val block: suspend (R) -> T,
    private val receiver: R
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow() // just rethrow exception if it is there
                // A suspend lambda takes its continuation as an extra parameter, which makes this
                // cast callable. Returning COROUTINE_SUSPENDED makes the base class wait for a
                // resume.
                return (block as Function2<R, Continuation<T>, Any?>)(receiver, this)
            }
            1 -> {
                label = 2
                // An exception passed on resume is rethrown here, so the completion receives it as
                // a failure.
                return result.getOrThrow() // the result the block suspended with
            }
            else -> error("This coroutine had already completed")
        }
    }
}
