/*
 * Banned-word file format: MainActivity downloads it from pullSensitive's data.downloadUrl into
 * the app's files dir as "<version>.json" (version stored in SharedPrefs "sensitive_version"). It
 * holds a JSON array of strings, one banned word each, e.g. ["word1","word2"] (UTF-8).
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.blankj.utilcode.util.FileIOUtils;
import com.jalrevio.mastermind.constants.SPConstants;

import java.io.File;

public final class SensitiveInfoHelper {
    private SensitiveInfoHelper() {
    }

    /** Loads the stored version's word file into SensitiveWordChecker; a missing or bad file changes nothing. */
    public static void load(Activity activity) {
        String version = SharedPrefs.getDefault().getString(SPConstants.SENSITIVE_VERSION);
        String json = FileIOUtils.readFile2String(new File(activity.getFilesDir(), version + ".json"));
        try {
            String[] words = json == null ? null : JsonUtils.fromJson(json, String[].class);
            if (words != null) SensitiveWordChecker.setWords(words);
        } catch (RuntimeException e) {
            Log.d("SensitiveInfoHelper", "bad banned-word file " + version + ".json: " + e.getMessage());
        }
    }
}
