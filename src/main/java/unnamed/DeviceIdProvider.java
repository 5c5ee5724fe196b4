package unnamed;

import com.blankj.utilcode.util.DeviceUtils;

public final class DeviceIdProvider {
    private DeviceIdProvider() {
    }

    /** The ANDROID_ID, or "" when the device has none. */
    public static String getDeviceId() {
        return DeviceUtils.getAndroidID();
    }
}
