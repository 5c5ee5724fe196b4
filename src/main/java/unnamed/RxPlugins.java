package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

public final class RxPlugins {
    private RxPlugins() {
    }

    /**
     * Reports an error that can't be delivered downstream to RxJava's global error handler.
     */
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
