/*
 * Wraps a suspend lambda with a receiver in a restricted continuation, which is only valid with an
 * empty context. Label 0 invokes the lambda with this as the continuation. Label 1 returns
 * whatever the suspended lambda resumed with. Any later call throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.bridge

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class UninterceptedCoroutine<R, T>(
    completion: Continuation<*>,
    private val block: suspend (R) -> T,
    private val receiver: R
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow() // just rethrow exception if it is there
                // The continuation is passed as the extra parameter of the suspend lambda. A
                // COROUTINE_SUSPENDED return leaves label at 1 until resume.
                return (block as Function2<R, Continuation<T>, Any?>)(receiver, this)
            }
            1 -> {
                label = 2
                return result.getOrThrow() // the result the block suspended with
            }
            else -> error("This coroutine had already completed")
        }
    }
}
