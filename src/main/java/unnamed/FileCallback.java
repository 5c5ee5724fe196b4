package unnamed;

/** Answer of a download: progress, then onSuccess with the saved file's path or onError, then onFinish. */
public abstract class FileCallback<T> extends HttpCallback<T> {
    public abstract void onProgress(long bytesRead, long contentLength, boolean done);

    public abstract void onFinish();
}
