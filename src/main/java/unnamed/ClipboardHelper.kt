package unnamed

import com.blankj.utilcode.util.ClipboardUtils

object ClipboardHelper {
    /** Puts the text on the system clipboard; null copies an empty text. */
    fun copy(text: String?) {
        ClipboardUtils.copyText(text ?: "")
    }
}
