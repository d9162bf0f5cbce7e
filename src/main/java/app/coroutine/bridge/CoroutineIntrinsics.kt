/*
 * Creates a continuation that starts a suspend lambda with a given receiver, plus a helper that
 * intercepts a continuation. The Suppress annotation lets this file reach the Kotlin runtime's
 * internal continuation classes. Compiled lambdas build their own start continuation through
 * create. Any other lambda is wrapped in UninterceptedCoroutine when the context is empty, and in
 * InterceptedCoroutine otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.bridge

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

public fun <R, T> (suspend (R) -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // The probed completion is used from here on, so the debug probes see the coroutine that is
    // created.
    val probeCompletion = probeCoroutineCreated(completion)
    return when (this) {
        is BaseContinuationImpl ->
            create(receiver, probeCompletion)
        else -> {
            val context = probeCompletion.context
            // RestrictedContinuationImpl accepts only EmptyCoroutineContext, so any other context
            // needs the ContinuationImpl-based wrapper that keeps it.
            if (context == EmptyCoroutineContext) {
                UninterceptedCoroutine(probeCompletion, this, receiver)
            } else {
                InterceptedCoroutine(
                    probeCompletion,
                    context,
                    this,
                    receiver
                )
            }
        }
    }
}

/**
 * ContinuationImpl asks its context's interceptor and caches the result; when no interceptor is
 * found, the continuation itself is returned, and other continuation types are always returned
 * unchanged.
 */
public fun <T> Continuation<T>.intercepted(): Continuation<T> = when(this) {
    is ContinuationImpl -> intercepted() ?: this
    else -> this
}
