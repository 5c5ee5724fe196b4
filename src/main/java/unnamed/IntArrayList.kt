package unnamed

class IntArrayList(initialCapacity: Int) : ArrayBuffer<IntArray>(initialCapacity) {
    val data = IntArray(initialCapacity)

    fun push(value: Int) {
        val size = size()
        ensureCapacity(size + 1)
        data[size] = value
    }

    fun toArray(): IntArray = copy(data, IntArray(capacity()))

    override fun sizeOf(buffer: IntArray) = buffer.size
}
