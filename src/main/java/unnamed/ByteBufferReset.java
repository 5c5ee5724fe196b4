package unnamed;

/**
 * Clears the inherited byte buffer state.
 */
public final class ByteBufferReset extends ByteArrayHolder {
    @Override
    public void reset() {
        length = 0;
        // Assigns an empty array rather than null, so bytes stays usable after reset.
        bytes = new byte[0];
    }
}
