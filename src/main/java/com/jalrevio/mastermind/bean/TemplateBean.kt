/*
 * Describes a template's type, resource id, titles, hint, current text and list of parameters as a
 * Parcelable. writeToParcel writes the six scalar fields and then the parameters, and the Parcel
 * constructor reads them back in exactly that order, so the two must change together.
 */
package com.jalrevio.mastermind.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *
 *话术模板
 */
data class TemplateBean(
    var type:String,
    var resourceId: Int,
    var title: String,
    var tipsTitle: String,
    var editTextHint: String,
    var editText: String,
    var paramBeanList: MutableList<TemplateParamBean>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<TemplateParamBean>().apply {
            // The element count comes first, telling the reader how many TemplateParamBean records
            // follow; an empty list writes only 0.
            repeat(parcel.readInt()) {
                add(TemplateParamBean.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeInt(resourceId)
        out.writeString(title)
        out.writeString(tipsTitle)
        out.writeString(editTextHint)
        out.writeString(editText)
        out.writeInt(paramBeanList.size)
        for (paramBean in paramBeanList) {
            // Each parameter's fields are written inline rather than as a nested Parcelable,
            // matching createFromParcel on the read side.
            paramBean.writeToParcel(out, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<TemplateBean> {
        override fun createFromParcel(parcel: Parcel): TemplateBean {
            return TemplateBean(parcel)
        }

        override fun newArray(size: Int): Array<TemplateBean?> {
            return arrayOfNulls(size)
        }
    }
}
