/*
 * Makes offer and poll on a BoundedBuffer mutually exclusive by running each one while holding a
 * single lock object, so threads on either side never interleave inside the buffer.
 */
package unnamed;

public class SynchronizedBuffer<T> extends BoundedBuffer<T> {

    public final Object lock = new Object();

    public SynchronizedBuffer(int capacity) {
        super(capacity);
    }

    @Override
    public boolean offer(T message) {
        synchronized (lock) {
            return super.offer(message);
        }
    }

    @Override
    public T poll() {
        synchronized (lock) {
            return super.poll();
        }
    }

}
