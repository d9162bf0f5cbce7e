package app.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One job of the app: subclasses do the work in the suspending [execute]. Callers outside
 * coroutines start it in their scope and get the result through [onResult] in that scope.
 */
abstract class UseCase<P, R> {
    abstract suspend fun execute(params: P): R

    fun execute(params: P, scope: CoroutineScope, onResult: (R) -> Unit) {
        scope.launch { onResult(execute(params)) }
    }
}
