package unnamed;

/**
 * Holds a byte array and how many of its bytes are in use.
 */
public abstract class ByteArrayHolder {
    public byte[] bytes = new byte[0];
    public int length;

    public abstract void reset();
}
