package unnamed

/**
 * A job of a coroutine; [CancellableJob] adds the cancellation cause.
 */
interface CoroutineJob
