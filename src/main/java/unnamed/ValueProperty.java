package unnamed;

/**
 * A property with a current value, also usable as a Converter.
 */
public interface ValueProperty {
    Object getValue();

    Converter asConverter();
}
