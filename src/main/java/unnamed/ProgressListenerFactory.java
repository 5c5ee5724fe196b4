/*
 * Builds ProgressListener instances that log only once a download reports done, tagged with the
 * starting activity's class name.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

public final class ProgressListenerFactory {
    private ProgressListenerFactory() {
    }

    /** Logs when a download started by activity is done. */
    public static ProgressListener create(Activity activity) {
        // The name is read once here, so the listener keeps this string and holds no reference to
        // the activity.
        String name = activity.getClass().getSimpleName();
        return (bytesRead, contentLength, done) -> {
            if (done) Log.d("download", name + " done: " + bytesRead + "/" + contentLength);
        };
    }
}
