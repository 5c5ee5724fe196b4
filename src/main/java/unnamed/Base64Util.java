package unnamed;

import android.util.Base64;

public final class Base64Util {
    private Base64Util() {
    }

    /**
     * Decodes standard Base64; line breaks are skipped. Bad input throws IllegalArgumentException.
     */
    public static byte[] decode(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
