/*
 * Holds one template parameter: its label, hint, value, the chosen finalValue and whether several
 * choices are allowed. addFinalValue and removeFinalValue update finalValue and treat a null
 * multiSelect like false. The nullable Boolean is parcelled behind a presence flag.
 */
package com.jalrevio.mastermind.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *
 *模板参数
 */
data class TemplateParamBean(
    var tagName: String,
    var tagTip: String,
    var tagValue: String,
    var finalValue: String,
    var multiSelect: Boolean? = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // 先读取是否为空的标记，非空时再读取实际值
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * In multi-select mode finalValue is split, newValue is appended unless an equal element
     * exists, and the list is rejoined with no separator, so "A" plus "B" gives "AB" while adding
     * "B" to "B" leaves "B"; otherwise finalValue is replaced.
     */
    fun addFinalValue(newValue: String) {
        if (multiSelect == true) {
            val mutableSelectedList = if (finalValue.isNotEmpty()) {
                finalValue.split(*charArrayOf()).toMutableList()
            } else {
                mutableListOf()
            }

            if (!mutableSelectedList.contains(newValue)) {
                mutableSelectedList.add(newValue)
            }

            finalValue = mutableSelectedList.joinToString("")
        } else {
            finalValue = newValue
        }
    }

    /**
     * In multi-select mode an element equal to removeValue is dropped, so removing "B" from "B"
     * gives ""; otherwise finalValue is cleared whatever removeValue is.
     */
    fun removeFinalValue(removeValue: String) {
        if (multiSelect == true) {
            val mutableSelectedList = if (finalValue.isNotEmpty()) {
                finalValue.split(*charArrayOf()).toMutableList()
            } else {
                mutableListOf()
            }

            if (mutableSelectedList.contains(removeValue)) {
                mutableSelectedList.remove(removeValue)
            }

            finalValue = mutableSelectedList.joinToString("")
        } else {
            finalValue = ""
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tagName)
        out.writeString(tagTip)
        out.writeString(tagValue)
        out.writeString(finalValue)
        // Writes 0 for null, or 1 followed by 1 or 0 for the value, which is the layout the Parcel
        // constructor reads.
        multiSelect?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<TemplateParamBean> {
        override fun createFromParcel(parcel: Parcel): TemplateParamBean {
            return TemplateParamBean(parcel)
        }

        override fun newArray(size: Int): Array<TemplateParamBean?> {
            return arrayOfNulls(size)
        }
    }

}
