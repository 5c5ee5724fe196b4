/*
 * A property reference whose getValue returns its current get() result, and which can turn itself
 * into a Converter through Converters.of.
 */
package unnamed;

public abstract class ConvertibleReference extends PropertyReference implements ValueProperty {
    public ConvertibleReference(Object receiver, Class owner, String name, String signature, int mod) {
        super(receiver, owner, name, signature, mod);
    }

    @Override
    public Object getValue() {
        return this.get();
    }

    @Override
    public Converter asConverter() {
        return Converters.of(this);
    }
}
