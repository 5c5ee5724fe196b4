package unnamed;

import java.io.IOException;

/**
 * Exception for an unsuccessful http response status.
 */
public final class HttpStatusException extends IOException {
    private static final long serialVersionUID = 1L;
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        this("Http request failed", statusCode);
    }

    /**
     * Create a HttpStatusException with a message.
     */
    public HttpStatusException(final String message, final int statusCode) {
        this(message, statusCode, null);
    }

    /**
     * Create a HttpStatusException with a message and a cause.
     */
    public HttpStatusException(final String message, final int statusCode, final Throwable cause) {
        // The code is appended to the message and also kept in statusCode. For 404 the message
        // reads "Http request failed, status code: 404".
        super(message + ", status code: " + statusCode, cause);
        this.statusCode = statusCode;
    }
}
