/*
 * Turns each outcome reported through PayCallback into a short toast: success, user cancel, or
 * failure with the given message appended.
 */
package com.jalrevio.mastermind.ui.vip

import com.blankj.utilcode.util.ToastUtils
import unnamed.PayCallback

class PayResultListener : PayCallback {
    override fun onPaySuccess(code: Int, msg: String) {
        ToastUtils.showShort("支付成功")
    }

    override fun onPayCancel(msg: String) {
        ToastUtils.showShort("支付失败：用户取消")
    }

    override fun onPayFailure(msg: String) {
        ToastUtils.showShort("支付失败 $msg")
    }
}
