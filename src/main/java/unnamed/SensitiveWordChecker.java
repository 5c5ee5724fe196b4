package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The banned words that SensitiveInfoHelper loaded. */
public final class SensitiveWordChecker {
    private static volatile List<String> words = Collections.emptyList();

    private SensitiveWordChecker() {
    }

    public static void setWords(String[] banned) {
        words = Arrays.asList(banned);
    }

    /** True when text holds any banned word. */
    public static boolean contains(String text) {
        if (text == null) return false;
        for (String word : words) {
            if (word != null && !word.isEmpty() && text.contains(word)) return true;
        }
        return false;
    }
}
