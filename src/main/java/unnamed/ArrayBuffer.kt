package unnamed

/**
 * Counts the used slots of a primitive array held by a subclass, which grows that array as needed.
 */
abstract class ArrayBuffer<T : Any>(private var capacity: Int) {
    private var size = 0

    fun size(): Int = size

    fun capacity(): Int = capacity

    /**
     * Reserves [minSize] slots: they count as used from now on, and the capacity grows to hold them.
     */
    fun ensureCapacity(minSize: Int) {
        if (minSize > capacity) capacity = minSize
        if (minSize > size) size = minSize
    }

    /**
     * Copies the used slots of [src] to the start of [dst] and returns [dst].
     */
    fun copy(src: T, dst: T): T {
        System.arraycopy(src, 0, dst, 0, minOf(size, sizeOf(dst)))
        return dst
    }

    abstract fun sizeOf(buffer: T): Int
}
