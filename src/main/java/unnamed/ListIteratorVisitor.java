/*
 * Callback given a ListIterator over MethodInfo items, to walk or edit the list in place.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorVisitor {
    void accept(ListIterator<MethodInfo> methodInfoIterator);
}
