package unnamed;

/** A GET through HttpManager whose body is saved as fileName in the app's files dir. */
public final class DownloadRequest {
    private final String url;
    private String fileName;
    private ProgressListener listener;

    DownloadRequest(String url) {
        this.url = url;
    }

    public DownloadRequest fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadRequest progress(ProgressListener listener) {
        this.listener = listener;
        return this;
    }

    public <T> void execute(FileCallback<T> callback) {
        HttpManager.getInstance().download(url, fileName, listener, callback);
    }
}
