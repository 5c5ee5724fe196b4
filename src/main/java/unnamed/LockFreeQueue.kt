/*
 * Unbounded lock-free queue that delegates every operation to the LockFreeTaskQueueCore held in
 * _cur, starting with one of capacity 8. When a core reports that it cannot take the operation,
 * the caller swings _cur to cur.next() with a compare-and-set and retries against whatever _cur
 * now holds. A failed compare-and-set only means another thread already advanced it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal open class LockFreeQueue<E>(singleConsumer: Boolean) {

    @Volatile
    private var _cur: Any = LockFreeTaskQueueCore<E>(8, singleConsumer)

    fun addLast(element: E): Boolean {
        while (true) { // lock-free loop on cur
            val cur = _cur as LockFreeTaskQueueCore<E>
            // Result 0 returns true and 2 returns false. Result 1 moves to the next core and loops
            // again.
            when (cur.addLast(element)) {
                0 -> return true
                2 -> return false
                1 -> {
                    updater.compareAndSet(this, cur, cur.next()) // move to next
                }
            }
        }
    }

    fun removeFirst(): E {
        while (true) { // lock-free loop on cur
            val cur = _cur as LockFreeTaskQueueCore<E>
            val result = cur.removeFirstOrNull()
            // REMOVE_FROZEN is the only result that is retried. Anything else, including a null
            // from an empty core, is returned as is.
            if (result !== LockFreeTaskQueueCore.REMOVE_FROZEN) return result as E
            updater.compareAndSet(this, cur, cur.next()) // move to next
        }
    }

    val size: Int get() = (_cur as LockFreeTaskQueueCore<E>).size

    fun close() {
        while (true) { // lock-free loop on cur
            val cur = _cur as LockFreeTaskQueueCore<E>
            if (cur.close()) return // closed this copy
            updater.compareAndSet(this, cur, cur.next()) // move to next
        }
    }

    companion object {
        /**
         * The updater finds the field by the name "_cur", so renaming that field breaks class
         * initialization.
         */
        private val updater: AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any> =
                AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue::class.java, Any::class.java, "_cur")
    }
}
