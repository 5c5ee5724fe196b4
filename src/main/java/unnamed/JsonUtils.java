/*
 * Converts objects to and from JSON text through one Gson instance shared by every call.
 */
package unnamed;

import com.google.gson.Gson;

public final class JsonUtils {
    static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
