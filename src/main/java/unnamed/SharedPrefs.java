/*
 * Caches one wrapper per SharedPreferences file name and offers typed reads plus writes that
 * either apply in the background or commit synchronously. Instances come from getInstance, which
 * maps blank names to a single default file and creates each wrapper only once. The Async methods
 * are shorthands for the non-committing path.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressLint("ApplySharedPref")
public final class SharedPrefs {
    /**
     * Keyed by the file name after blank names are replaced; the mode is used only when an entry
     * is first made, so a later call with another mode gets the existing instance.
     */
    public static final Map<String, SharedPrefs> INSTANCES = new ConcurrentHashMap<>();

    public SharedPreferences preferences;

    public SharedPrefs(final String name, final int mode) {
        preferences = com.blankj.utilcode.util.Utils.getApp().getSharedPreferences(name, mode);
    }

    public static SharedPrefs getDefault() {
        // The empty name is blank, so this resolves to the "spUtils" file.
        return getInstance("", Context.MODE_PRIVATE);
    }

    public static SharedPrefs getInstance(final String spName) {
        return getInstance(spName, Context.MODE_PRIVATE);
    }

    public static SharedPrefs getInstance(String spName, final int mode) {
        // null, empty or whitespace-only names, e.g. "  ", all share the "spUtils" file.
        if (isBlank(spName)) {
            spName = "spUtils";
        }
        SharedPrefs prefs = INSTANCES.get(spName);
        // Double-checked: the map lookup avoids locking on hits, and the second lookup under the
        // class lock keeps two threads from creating a wrapper for the same name.
        if (prefs == null) {
            synchronized (SharedPrefs.class) {
                prefs = INSTANCES.get(spName);
                if (prefs == null) {
                    prefs = new SharedPrefs(spName, mode);
                    INSTANCES.put(spName, prefs);
                }
            }
        }
        return prefs;
    }

    /**
     * Returns true for null and for strings made only of whitespace characters, including the
     * empty string.
     */
    public static boolean isBlank(final String s) {
        if (s == null) {
            return true;
        }
        int len = s.length();
        for (int i = 0; i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public boolean getBoolean(final String key, final boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String getString(final String key) {
        // A missing key yields the empty string rather than null.
        return getStringOrDefault(key, "");
    }

    public String getStringOrDefault(final String key, final String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putStringAsync(final String key, final String value) {
        putString(key, value, false);
    }

    public void putString(final String key, final String value, final boolean commit) {
        // commit writes to disk before returning and its boolean result is discarded here; apply
        // updates memory at once and writes to disk later.
        if (commit) {
            preferences.edit().putString(key, value).commit();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    public void putBooleanAsync(final String key, final boolean value) {
        putBoolean(key, value, false);
    }

    public void putBoolean(final String key, final boolean value, final boolean commit) {
        if (commit) {
            preferences.edit().putBoolean(key, value).commit();
        } else {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public void removeAsync(final String key) {
        remove(key, false);
    }

    public void remove(final String key, final boolean commit) {
        if (commit) {
            preferences.edit().remove(key).commit();
        } else {
            preferences.edit().remove(key).apply();
        }
    }
}
