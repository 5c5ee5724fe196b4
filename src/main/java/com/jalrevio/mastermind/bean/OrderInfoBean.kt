/*
 * Passes an order's path and order number through an Android Parcel, writing the two strings in
 * field order and reading them back in the same order.
 */
package com.jalrevio.mastermind.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderInfoBean(
    var path: String,
    var orderNo: String
) :Parcelable{
    /**
     * Both reads use !!, so unparcelling throws if either string reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(orderNo)
    }

    override fun describeContents(): Int {
       return 0
    }
    companion object CREATOR : Parcelable.Creator<OrderInfoBean> {
        override fun createFromParcel(parcel: Parcel): OrderInfoBean {
            return OrderInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
