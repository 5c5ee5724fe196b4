package unnamed;

/** A result handed back to whoever asked for it. */
public interface ResultCallback<T, R> {
    R onResult(T t);
}
