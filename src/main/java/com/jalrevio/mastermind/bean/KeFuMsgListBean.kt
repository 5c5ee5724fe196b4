/*
 * Moves a list of message records through an Android Parcel. The list writes its size and then
 * each record's fields inline. The Parcel constructor reads the size and rebuilds that many
 * records by calling the nested creator repeatedly. Records carry no type or null markers, so
 * reading succeeds only while the nested constructor and writeToParcel keep the same field order.
 */
package com.jalrevio.mastermind.bean

import android.os.Parcel
import android.os.Parcelable

data class KeFuMsgListBean(
    var list: List<KefuMsgBean>
) : Parcelable {
    // Size first, then each item without a null marker
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { KefuMsgBean.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size tells the constructor how many records to read; for example, a list of 3 writes
        // 3 followed by three runs of seven fields.
        parcel.writeInt(list.size)
        for (bean in list) {
            bean.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeFuMsgListBean> {
        override fun createFromParcel(parcel: Parcel): KeFuMsgListBean {
            return KeFuMsgListBean(parcel)
        }

        override fun newArray(size: Int): Array<KeFuMsgListBean?> {
            return arrayOfNulls(size)
        }
    }

    data class KefuMsgBean(
        var adminUserId: Int,
        var createTime: String,
        var id: Long,
        var msgContent: String,
        var replyFlag: Int,
        var updateTime: String,
        var userId: Long
    ) : Parcelable {
        /**
         * Reads in the order writeToParcel writes: Int, String, Long, String, Int, String, Long;
         * each !! throws if a string reads back as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(adminUserId)
            parcel.writeString(createTime)
            parcel.writeLong(id)
            parcel.writeString(msgContent)
            parcel.writeInt(replyFlag)
            parcel.writeString(updateTime)
            parcel.writeLong(userId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<KefuMsgBean> {
            override fun createFromParcel(parcel: Parcel): KefuMsgBean {
                return KefuMsgBean(parcel)
            }

            override fun newArray(size: Int): Array<KefuMsgBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
