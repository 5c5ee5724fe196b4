/*
 * Subclasses override only the calls they need to observe or change, for example write to count
 * bytes, and call super to pass each call through unchanged to delegate, including timeout and
 * close.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/**
 * A {@code Sink} which forwards calls to another.
 */
public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink delegate) {
        // Rejecting null here means no later call has to check delegate.
        if (delegate == null) throw new IllegalArgumentException("delegate == null");
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        delegate.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public String toString() {
        // Names the subclass and its delegate, e.g. CountingSink(inner sink description).
        return getClass().getSimpleName() + "(" + delegate.toString() + ")";
    }
}
