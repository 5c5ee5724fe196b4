/*
 * Carries an order's payment status code and trade number as a Parcelable, written and read as an
 * int followed by a string.
 */
package com.jalrevio.mastermind.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *
 *订单支付状态
 */
data class OrderPayStatusBean(
    var status: Int,
    var outTradeNo: String
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; the !! throws if a null string was
     * written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(status)
        out.writeString(outTradeNo)

    }

    companion object CREATOR : Parcelable.Creator<OrderPayStatusBean> {
        override fun createFromParcel(parcel: Parcel): OrderPayStatusBean {
            return OrderPayStatusBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderPayStatusBean?> {
            return arrayOfNulls(size)
        }
    }
}
