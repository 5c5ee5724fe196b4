package unnamed

/**
 * One fixed-size segment of [LockFreeQueue]. A full segment freezes, and [next] carries its
 * elements on in a segment twice as large. Every call runs under this segment's monitor.
 */
class LockFreeTaskQueueCore<E>(private val capacity: Int, private val singleConsumer: Boolean) {
    private val elements = ArrayDeque<E>(capacity)
    private var frozen = false
    private var closed = false
    private var next: LockFreeTaskQueueCore<E>? = null

    val size: Int
        @Synchronized get() = elements.size

    /**
     * 0 when added, 1 when full or frozen (go on with [next]), 2 when closed.
     */
    @Synchronized
    fun addLast(element: E): Int = when {
        closed -> 2
        frozen || elements.size >= capacity -> { frozen = true; 1 }
        else -> { elements.addLast(element); 0 }
    }

    /**
     * The first element, null when empty, or [REMOVE_FROZEN] once frozen.
     */
    @Synchronized
    fun removeFirstOrNull(): Any? = if (frozen) REMOVE_FROZEN else elements.removeFirstOrNull()

    /**
     * Closes this segment; false when it is frozen, so the close must go to [next].
     */
    @Synchronized
    fun close(): Boolean {
        if (frozen) return false
        closed = true
        return true
    }

    /**
     * Freezes this segment and returns the one that continues it, holding the same elements.
     */
    @Synchronized
    fun next(): LockFreeTaskQueueCore<E> {
        frozen = true
        return next ?: LockFreeTaskQueueCore<E>(capacity * 2, singleConsumer).also {
            it.elements.addAll(elements)
            it.closed = closed
            next = it
        }
    }

    companion object {
        @JvmField
        val REMOVE_FROZEN = Any()
    }
}
