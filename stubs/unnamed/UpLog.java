// Stand-in for UnionPay's log helper UpLog; writes to android.util.Log.
package unnamed;

import android.util.Log;

public final class UpLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
