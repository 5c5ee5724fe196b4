package unnamed;

/**
 * Gives the value it stands for.
 */
public interface Converter {
    Object convert();
}
