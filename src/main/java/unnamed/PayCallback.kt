package unnamed

/**
 * Outcome of a payment, delivered on the main thread.
 */
interface PayCallback {
    fun onPaySuccess(code: Int, msg: String)

    fun onPayCancel(msg: String)

    fun onPayFailure(msg: String)
}
