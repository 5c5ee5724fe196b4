/*
 * Holds a URL until execute passes it to HttpManager.send with no body.
 */
package unnamed;

/** A GET through HttpManager. */
public final class GetRequest {
    private final String url;

    GetRequest(String url) {
        this.url = url;
    }

    public <T> void execute(HttpCallback<T> callback) {
        HttpManager.getInstance().send(url, null, callback);
    }
}
