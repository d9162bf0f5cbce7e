/*
 * Builds an asynchronous main-thread Handler and wraps it as a coroutine dispatcher through
 * kotlinx internals, which the suppressions allow. createHandler calls createAsync on API 28 and
 * later and tries a reflective constructor earlier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.handler

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher

/** Main thread async dispatcher, or null if it could not be created */
@JvmField
val dispatcher: HandlerDispatcher? = runCatching {
    // Any exception from createHandler or HandlerContext yields null, so callers must handle a
    // missing dispatcher.
    HandlerContext(createHandler(Looper.getMainLooper(), async = true))
}.getOrNull()

fun createHandler(looper: Looper, async: Boolean): Handler {
    if (!async) {
        return Handler(looper)
    }
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(
            null,
            looper
        ) as Handler
    }
    try {
        // hidden constructor that takes an async flag
        return Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.java
        ).newInstance(looper, null, true)
    } catch (ignored: NoSuchMethodException) {
        // If the three-argument constructor is absent, a plain synchronous Handler is returned
        // instead.
        return Handler(looper)
    }
}

@Volatile private var choreographer: Choreographer? = null
