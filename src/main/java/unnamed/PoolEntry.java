/*
 * A reusable linked node holding a value, its owner and a next link. obtain reuses the most
 * recently recycled node from the shared POOL list when there is one, and otherwise allocates a
 * new node. recycle clears all three fields before putting the node back. Every access to the list
 * happens under its own lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PoolEntry {
    public Object value;
    public EntryOwner owner;
    public PoolEntry next;

    public PoolEntry(Object v, EntryOwner owner) {
        this.value = v;
        this.owner = owner;
    }

    public static PoolEntry obtain(EntryOwner owner, Object v) {
        List<PoolEntry> list = POOL;
        synchronized (list) {
            int n = list.size();
            if (n > 0) {
                // Removing from the end avoids shifting the ArrayList's elements.
                PoolEntry p = list.remove(n - 1);
                p.value = v;
                p.owner = owner;
                p.next = null;
                return p;
            }
        }
        return new PoolEntry(v, owner);
    }

    public static void recycle(PoolEntry p) {
        // Clearing before pooling drops the references to value and owner, so the pool does not
        // keep them alive.
        p.value = null;
        p.owner = null;
        p.next = null;
        List<PoolEntry> list = POOL;
        synchronized (list) {
            // the pool keeps at most 10000 recycled entries
            if (list.size() < 10000) {
                list.add(p);
            }
        }
    }

    public static final List<PoolEntry> POOL = new ArrayList<PoolEntry>();

}
