/*
 * Growable int list. Each push writes into data at the index given by the base buffer's size(),
 * and toArray copies data into an array sized by the base capacity().
 */
package unnamed

class IntArrayList(initialCapacity: Int) : ArrayBuffer<IntArray>(initialCapacity) {
    var data = IntArray(initialCapacity)
        private set

    fun push(value: Int) {
        val size = size()
        // When data is full it grows to twice plus one, so a length of 4 becomes 9 and an empty
        // array becomes 1.
        if (size == data.size) data = copy(data, IntArray(size * 2 + 1))
        ensureCapacity(size + 1)
        data[size] = value
    }

    fun toArray(): IntArray = copy(data, IntArray(capacity()))

    override fun sizeOf(buffer: IntArray) = buffer.size
}
