package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Attached as a suppressed exception so a report shows the coroutine context it happened in.
 */
class ContextDiagnosticException(private val context: CoroutineContext) : RuntimeException() {
    override fun getLocalizedMessage(): String = context.toString()

    // It carries no stack trace of its own; only the context matters.
    override fun fillInStackTrace(): Throwable = this.also { stackTrace = emptyArray() }
}
