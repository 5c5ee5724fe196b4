/*
 * Carries one nullable Int through an Android Parcel. It writes a presence flag before the value
 * so that null survives the round trip, and the Parcel constructor reads the flag and then the
 * value in the same order.
 */
package com.jalrevio.mastermind.bean

import android.os.Parcel
import android.os.Parcelable

data class EmptyBean(
    var a: Int?
) : Parcelable {
    // A leading flag marks whether a value follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the property to a local lets the null check smart-cast the mutable property to
        // Int.
        val a = this.a
        // For example, a = 5 writes 1 then 5, while null writes only 0.
        if (a == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(a)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmptyBean> {
        override fun createFromParcel(parcel: Parcel): EmptyBean {
            return EmptyBean(parcel)
        }

        override fun newArray(size: Int): Array<EmptyBean?> {
            return arrayOfNulls(size)
        }
    }


}
