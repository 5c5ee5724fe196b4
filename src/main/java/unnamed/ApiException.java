package unnamed;

/** A failed request: the answer's code and msg, the HTTP status, or -1 for a network or parse failure. */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
