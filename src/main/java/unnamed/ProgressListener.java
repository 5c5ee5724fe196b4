package unnamed;

/** Download progress, on the main thread; contentLength is -1 when unknown. */
public interface ProgressListener {
    void onProgress(long bytesRead, long contentLength, boolean done);
}
