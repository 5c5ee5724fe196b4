package unnamed

/**
 * Queue implemented as a ring buffer backed by array.
 * The size of the queue must be a power of two.
 */
open class ArrayQueue<T : Any> {
    private var elements = arrayOfNulls<Any>(16)
    private var head = 0
    private var tail = 0 // first free slot

    fun isEmpty(): Boolean = head == tail

    @Suppress("UNCHECKED_CAST")
    fun removeFirstOrNull(): T? {
        if (head == tail) return null
        val elements = elements
        val element = elements[head]
        elements[head] = null // Don't leak element
        head = (head + 1) and (elements.size - 1)
        return element as T
    }

    fun addLast(element: T) {
        elements[tail] = element
        tail = (tail + 1) and (elements.size - 1)
        if (tail == head) grow()
    }

    fun grow() {
        val elements = elements
        val n = elements.size
        // double the capacity
        val newElements = arrayOfNulls<Any>(n shl 1)
        // copy elements from head to newElements[0...]
        elements.copyInto(newElements, 0, head, n)
        // copy elements from [0...head] to newElements[...]
        elements.copyInto(newElements, n - head, 0, head)
        this.elements = newElements
        head = 0
        tail = n
    }
}
