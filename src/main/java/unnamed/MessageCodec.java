package unnamed;

/** WebSocket text frames go out and come in as they are. */
public final class MessageCodec {
    private MessageCodec() {
    }

    public static String encode(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}
