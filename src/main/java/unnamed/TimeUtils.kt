package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

object TimeUtils {
    /**
     * The server's "yyyy-MM-dd HH:mm:ss" text as millis; 0 when it does not parse.
     */
    fun parseTime(time: String?): Long =
        runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time!!)!!.time }
            .getOrDefault(0L)
}
