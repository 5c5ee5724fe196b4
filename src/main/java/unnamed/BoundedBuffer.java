package unnamed;

import java.util.ArrayDeque;

/**
 * A FIFO buffer that holds at most capacity items. Not thread-safe.
 */
public class BoundedBuffer<T> {
    public final int capacity;
    public final ArrayDeque<T> items = new ArrayDeque<T>();

    public BoundedBuffer(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Adds at the end; false when the buffer is full.
     */
    public boolean offer(T message) {
        return items.size() < capacity && items.offer(message);
    }

    /**
     * Takes the oldest item, or null when empty.
     */
    public T poll() {
        return items.poll();
    }
}
