/*
 * Runs every request on OkHttp's dispatcher executor. call builds the URL from the base URL plus
 * the common query parameters, adds the common headers and retries on IOException. send then
 * parses the body, or download streams it to a file. Results, errors and progress are posted to
 * the main thread through one Handler. The header and parameter maps are shared between the setup
 * calls and worker threads, so both sides lock them, and the settings are read afresh on each
 * request.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's one HTTP client: OkHttp with a base URL, common headers and query parameters, and
 * retries on IOException. Callbacks run on the main thread.
 */
public final class HttpManager {
    private static HttpManager instance;
    /**
     * Set by init; download needs it for the files dir, so init must run before any download.
     */
    private static Application app;

    /**
     * A default OkHttpClient; its dispatcher's executor also runs this class's background work.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Common headers and those from setHeaders; a later header replaces one of the same name. */
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private HttpUrl baseUrl;
    private String logTag;
    private int retryCount;
    private long retryDelay;
    private long retryIncreaseDelay;

    public static void init(Application application) {
        app = application;
    }

    /**
     * Created lazily and synchronized, so concurrent first calls make only one instance.
     */
    public static synchronized HttpManager getInstance() {
        if (instance == null) instance = new HttpManager();
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DownloadRequest download(String url) {
        return new DownloadRequest(url);
    }

    public HttpManager setBaseUrl(String url) {
        baseUrl = HttpUrl.get(url);
        return this;
    }

    /** Logs each request URL under tag when on. */
    public HttpManager debug(String tag, boolean on) {
        // A null tag turns logging off.
        logTag = on ? tag : null;
        return this;
    }

    public HttpManager setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public HttpManager setRetryDelay(long millis) {
        retryDelay = millis;
        return this;
    }

    /** Added to the delay once more for each further retry. */
    public HttpManager setRetryIncreaseDelay(long millis) {
        retryIncreaseDelay = millis;
        return this;
    }

    // No response cache is kept, so the three cache settings are accepted and ignored.
    public HttpManager setCacheDiskConverter(CacheDiskConverter converter) {
        return this;
    }

    public HttpManager setCacheMaxSize(long size) {
        return this;
    }

    public HttpManager setCacheVersion(int version) {
        return this;
    }

    public HttpManager addCommonHeaders(HttpHeaders httpHeaders) {
        setHeaders(httpHeaders);
        return this;
    }

    /** Sent on every request; these replace the headers of the same names. */
    public void setHeaders(HttpHeaders httpHeaders) {
        synchronized (headers) {
            headers.putAll(httpHeaders.headersMap);
        }
    }

    public HttpManager addCommonParams(HttpParams httpParams) {
        synchronized (params) {
            params.putAll(httpParams.urlParamsMap);
        }
        return this;
    }

    /** A null body makes a GET, any other a POST. */
    <T> void send(String url, RequestBody body, HttpCallback<T> callback) {
        // The blocking call runs off the main thread. try-with-resources closes the response after
        // the body is read, whether parsing succeeds or throws.
        client.dispatcher().executorService().execute(() -> {
            try (Response response = call(url, body)) {
                // parse can throw ApiException for a non-200 code, or a Gson runtime exception for
                // a body that is not a JSON object; the catch turns either into ApiException.
                T result = parse(response.body().string(), callback);
                mainHandler.post(() -> callback.onSuccess(result));
            } catch (Exception e) {
                ApiException error = toApiException(e);
                mainHandler.post(() -> callback.onError(error));
            }
        });
    }

    /** Saves the body to fileName in the app's files dir; onSuccess gets the file's path. */
    @SuppressWarnings("unchecked")
    <T> void download(String url, String fileName, ProgressListener listener, FileCallback<T> callback) {
        client.dispatcher().executorService().execute(() -> {
            try (Response response = call(url, null)) {
                ResponseBody body = response.body();
                // contentLength is -1 when the server sends no length, and that value is passed on
                // in every progress event.
                long total = body.contentLength();
                long read = 0;
                File file = new File(app.getFilesDir(), fileName);
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        read += n;
                        // One event per chunk read, each up to 8192 bytes; a final done event with
                        // the full count follows the loop.
                        progress(read, total, false, listener, callback);
                    }
                }
                progress(read, total, true, listener, callback);
                mainHandler.post(() -> callback.onSuccess((T) file.getAbsolutePath()));
            } catch (Exception e) {
                ApiException error = toApiException(e);
                mainHandler.post(() -> callback.onError(error));
            }
            // Posted after onSuccess or onError, so onFinish comes last among this download's
            // callbacks.
            mainHandler.post(callback::onFinish);
        });
    }

    private void progress(long read, long total, boolean done, ProgressListener listener, FileCallback<?> callback) {
        // Both the optional listener and the callback get each event on the main thread, listener
        // first.
        mainHandler.post(() -> {
            if (listener != null) listener.onProgress(read, total, done);
            callback.onProgress(read, total, done);
        });
    }

    /** Runs the request, retrying retryCount times on IOException; an HTTP error status throws. */
    private Response call(String url, RequestBody body) throws IOException, ApiException {
        HttpUrl parsed = HttpUrl.parse(url);
        // An absolute URL is used as is; otherwise it is resolved against baseUrl. With a base
        // ending in /api/, user/info lands under /api/, while /user/info replaces the whole path.
        HttpUrl.Builder urlBuilder = (parsed != null ? parsed : baseUrl.resolve(url)).newBuilder();
        Request.Builder builder = new Request.Builder();
        synchronized (params) {
            // Common parameters go into the query string for GET and POST alike, after any query
            // the URL already has.
            for (Map.Entry<String, String> e : params.entrySet()) urlBuilder.addQueryParameter(e.getKey(), e.getValue());
        }
        synchronized (headers) {
            // header() replaces an earlier value of the same name instead of adding a second one.
            for (Map.Entry<String, String> e : headers.entrySet()) builder.header(e.getKey(), e.getValue());
        }
        Request request = builder.url(urlBuilder.build()).method(body == null ? "GET" : "POST", body).build();
        if (logTag != null) Log.d(logTag, request.method() + " " + request.url());
        // attempt counts from 0, so retryCount 2 allows three tries. With retryDelay 500 and
        // retryIncreaseDelay 300, the waits are 500 and then 800 ms.
        for (int attempt = 0; ; attempt++) {
            try {
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) return response;
                response.close();
                // A non-2xx response is closed and thrown as ApiException with the HTTP code and
                // reason. Since that is not an IOException, it is never retried.
                throw new ApiException(response.code(), response.message());
            } catch (IOException e) {
                if (attempt >= retryCount) throw e;
                try {
                    Thread.sleep(retryDelay + attempt * retryIncreaseDelay);
                } catch (InterruptedException interrupted) {
                    // An interrupted wait ends the retries and rethrows the last IOException.
                    throw e;
                }
            }
        }
    }

    /** String callbacks get the raw body; others the data of {code,msg,data} when code is 200. */
    @SuppressWarnings("unchecked")
    private static <T> T parse(String body, HttpCallback<T> callback) throws ApiException {
        Type superclass = callback.getClass().getGenericSuperclass();
        Type type = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : String.class;
        if (type == String.class) return (T) body;
        JsonObject json = JsonParser.parseString(body).getAsJsonObject();
        JsonElement code = json.get("code");
        JsonElement msg = json.get("msg");
        // A missing or null code counts as a failure with code -1. {"code":401,"msg":"expired"}
        // throws ApiException(401, "expired"), while code 200 returns data converted to the type.
        if (code == null || code.isJsonNull() || code.getAsInt() != 200) {
            throw new ApiException(code == null || code.isJsonNull() ? -1 : code.getAsInt(),
                    msg == null || msg.isJsonNull() ? "" : msg.getAsString());
        }
        return JsonUtils.GSON.fromJson(json.get("data"), type);
    }

    private static ApiException toApiException(Exception e) {
        // Any other failure becomes code -1, and a null message becomes the text "null" through
        // String.valueOf.
        return e instanceof ApiException ? (ApiException) e : new ApiException(-1, String.valueOf(e.getMessage()));
    }
}
