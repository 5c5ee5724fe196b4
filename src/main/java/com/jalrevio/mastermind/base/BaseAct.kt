/*
 * Base activity that blocks screenshots of every subclass window and offers a modal loading
 * dialog. The dialog cannot be closed by back, search or an outside touch. showLoading first
 * dismisses any dialog already showing, so repeated calls replace it instead of stacking;
 * dismissLoading does nothing when no dialog is visible.
 */
package com.jalrevio.mastermind.base

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.jalrevio.mastermind.R

open class BaseAct : AppCompatActivity() {
    var loadingDialog: AlertDialog? = null

    fun dismissLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing) loadingDialog?.dismiss()
    }

    fun showLoading() {
        dismissLoading()
        loadingDialog = AlertDialog.Builder(this).create()
        loadingDialog?.also {
            // A default ColorDrawable is transparent, so only the loading layout is visible and
            // not the dialog frame.
            it.window?.setBackgroundDrawable(ColorDrawable())
        }
            ?.apply {
                setCancelable(false)
                setOnKeyListener { dialog, keyCode, event ->
                    isBackOrSearchKey(dialog, keyCode, event)
                }
                show()
                // The content view is replaced after show(), once the dialog window has been
                // created.
                setContentView(R.layout.layout_loading)
                setCanceledOnTouchOutside(false)
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Setting FLAG_SECURE before super.onCreate means the flag applies from the first frame,
        // hiding content from screenshots and recent-apps previews.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
    }

    companion object {
        // 加载框显示时拦截搜索键和返回键
        @JvmStatic
        fun isBackOrSearchKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            // Returning true consumes back and search so the loading dialog stays open; other keys
            // fall through to normal handling.
            if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }
            return false
        }
    }
}
