/*
 * Fans an uncaught coroutine exception out to every CoroutineExceptionHandler that ServiceLoader
 * finds, then always hands it to the current thread's uncaught-exception handler. The handler list
 * is loaded once, when the object is first used. A failing service handler does not stop the loop:
 * its error is combined with the original and reported to the thread handler on its own, so the
 * thread handler can be called more than once for one exception.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext
import java.util.ServiceLoader

internal object GlobalExceptionHandler {

    // 使用ServiceLoader取出所有的CoroutineExceptionHandler对象
    private val handlers: List<CoroutineExceptionHandler> = ServiceLoader.load(
        CoroutineExceptionHandler::class.java,
        CoroutineExceptionHandler::class.java.classLoader
    ).iterator().asSequence().toList()

    /**
     * Reached from handleCoroutineException when the context has no handler or its handler threw.
     */
    @JvmStatic
    fun handleUncaught(context: CoroutineContext, exception: Throwable) {

        // 遍历执行
        handlers.forEach {
            try {
                // 调用各自的handleException
                it.handleException(context, exception)
            } catch (t: Throwable) {
                // 若有异常则结合异常并交给当前线程的未捕获异常处理器
                val currentThread = Thread.currentThread()
                currentThread.uncaughtExceptionHandler.uncaughtException(currentThread,
                    combineExceptions(exception, t)
                )
            }
        }

        val currentThread = Thread.currentThread()
        // 将协程上下文作为被抑制的异常附加到原异常上，便于诊断
        runCatching {
            // Wrapped so that a failure while attaching the diagnostic cannot stop the original
            // exception from being delivered below.
            exception.addSuppressed(ContextDiagnosticException(context))
        }
        // currentThread为当前的处理线程
        // exception 为传递过来的异常对象
        currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
    }
}
