package unnamed;

import okhttp3.RequestBody;

/** A POST through HttpManager; without body() it posts an empty body. */
public final class PostRequest {
    private final String url;
    private RequestBody body = RequestBody.create(null, new byte[0]);

    PostRequest(String url) {
        this.url = url;
    }

    public PostRequest body(RequestBody body) {
        this.body = body;
        return this;
    }

    public <T> void execute(HttpCallback<T> callback) {
        HttpManager.getInstance().send(url, body, callback);
    }
}
