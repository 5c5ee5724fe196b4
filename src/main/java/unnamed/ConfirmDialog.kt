/*
 * Builds the AlertDialog in onCreateDialog from the message that newInstance stored in the
 * arguments, and keeps the listener in a plain field.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asks a yes/no question. Confirm runs the listener and closes; cancel only closes.
 */
class ConfirmDialog : DialogFragment() {
    /**
     * Held only by this instance, not in the arguments, so a dialog the system recreates has no
     * listener until one is set again.
     */
    private var listener: ConfirmListener? = null

    fun setConfirmClickListener(listener: ConfirmListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString("message"))
            .setPositiveButton("确定") { _, _ -> listener?.onConfirm(null) }
            .setNegativeButton("取消", null)
            .create()

    companion object {
        // The message goes into the arguments so it survives the fragment being recreated.
        @JvmStatic
        fun newInstance(message: String): ConfirmDialog =
            ConfirmDialog().apply { arguments = Bundle().apply { putString("message", message) } }
    }
}
