/*
 * A job type that can also report the exception explaining its cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

internal interface CancellableJob : CoroutineJob {
    fun getCancellationCause(): CancellationException
}
