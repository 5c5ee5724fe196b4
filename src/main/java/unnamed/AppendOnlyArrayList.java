package unnamed;

import java.util.ArrayList;

/**
 * A list that only grows, walked in order with forEachWhile. Not thread-safe.
 */
public final class AppendOnlyArrayList<T> {
    public final ArrayList<T> items;

    public AppendOnlyArrayList(int capacity) {
        items = new ArrayList<T>(capacity);
    }

    public void add(T value) {
        items.add(value);
    }

    /**
     * Replaces the first item (or adds it to an empty list).
     */
    public void setFirst(T value) {
        if (items.isEmpty()) {
            items.add(value);
        } else {
            items.set(0, value);
        }
    }

    /**
     * Passes the items in order until the predicate returns true.
     */
    public void forEachWhile(Predicate<? super T> predicate) {
        for (T item : items) {
            if (predicate.test(item)) {
                return;
            }
        }
    }

    public interface Predicate<T> {
        boolean test(T t);
    }
}
