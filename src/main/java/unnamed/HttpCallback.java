package unnamed;

/**
 * Answer of an HttpManager request, on the main thread. With T String onSuccess gets the raw body;
 * with any other T the data of {code,msg,data} when code is 200, else onError gets code and msg.
 */
public abstract class HttpCallback<T> {
    public abstract void onSuccess(T t);

    public abstract void onError(ApiException e);
}
