/*
 * Holds a constant that is true when the device runs API level 27 or later.
 */
package unnamed;

import android.os.Build;

public interface BuildVersions {
    boolean isSdk27OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
