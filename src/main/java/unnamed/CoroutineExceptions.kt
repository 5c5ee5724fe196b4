/*
 * Routes a coroutine's exception to the context's own CoroutineExceptionHandler when there is one,
 * and otherwise to GlobalExceptionHandler. If the context handler itself throws, that error and
 * the original are merged by combineExceptions and sent to the global handler instead.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal fun handleCoroutineException(context: CoroutineContext, exception: Throwable): Unit {
    try {
        context[CoroutineExceptionHandler]?.let {
            it.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        GlobalExceptionHandler.handleUncaught(context, combineExceptions(exception, t))
        return
    }
    GlobalExceptionHandler.handleUncaught(context, exception)
}

internal fun combineExceptions(originalException: Throwable, thrownException: Throwable): Throwable {
    // The same object means the handler only rethrew its input, so wrapping it would add nothing.
    if (originalException === thrownException) return originalException
    val runtimeException =
        RuntimeException("Exception while trying to handle coroutine exception", thrownException)
    runtimeException.addSuppressed(originalException)
    return runtimeException
}
