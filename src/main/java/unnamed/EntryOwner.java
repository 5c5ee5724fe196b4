package unnamed;

/**
 * What a PoolEntry belongs to.
 */
public interface EntryOwner {
}
