package unnamed;

/**
 * A reference to a property of owner, bound to receiver; get reads its current value.
 */
public abstract class PropertyReference {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int mod;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int mod) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.mod = mod;
    }

    public abstract Object get();
}
