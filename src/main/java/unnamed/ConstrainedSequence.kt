package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * A sequence that can be iterated once; a second [iterator] call throws.
 */
class ConstrainedSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val ref = AtomicReference(sequence)

    override fun iterator(): Iterator<T> =
        (ref.getAndSet(null) ?: throw IllegalStateException("This sequence can be consumed only once.")).iterator()
}
