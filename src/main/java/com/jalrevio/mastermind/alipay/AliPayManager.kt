package com.jalrevio.mastermind.alipay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask
import unnamed.PayCallback

/**
 * Runs the Alipay PayTask on a worker thread and reports its resultStatus on the main thread:
 * 9000 success, 6001 cancelled, anything else failure.
 */
class AliPayManager private constructor() {

    fun pay(orderInfo: String, activity: Activity, callback: PayCallback) {
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            val memo = result["memo"] ?: ""
            Handler(Looper.getMainLooper()).post {
                when (result["resultStatus"]) {
                    "9000" -> callback.onPaySuccess(9000, memo)
                    "6001" -> callback.onPayCancel(memo)
                    else -> callback.onPayFailure(memo)
                }
            }
        }.start()
    }

    companion object {
        private val manager by lazy { AliPayManager() }

        fun getInstance() = manager
    }
}
