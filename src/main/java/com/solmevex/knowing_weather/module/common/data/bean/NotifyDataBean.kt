/*
 * Declares a marker interface for notification payloads, along with two key names for extras.
 * WarnBean holds a warning's title, content and id. It writes them to a Parcel in a fixed order,
 * and its Parcel constructor reads them back in that same order.
 */
package com.solmevex.knowing_weather.module.common.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @des Notify相关数据
 */
interface NotifyDataBean {

    companion object {
        const val EXTRA_DATA = "NotifyDataBean_extra_data"
        const val EXTRA_DATA_TYPE = "NotifyDataBean_extra_data_type"
    }

    data class WarnBean(
        var title: String? = "",
        var content: String? = "",
        var warnId: String? = ""
    ) : NotifyDataBean, Parcelable {

        /**
         * Reads the three strings in the order writeToParcel wrote them. Reordering either side
         * would swap fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(content)
            parcel.writeString(warnId)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android's Parcelable machinery finds this object through the CREATOR name. It rebuilds
         * beans and allocates arrays of them.
         */
        companion object CREATOR : Parcelable.Creator<WarnBean> {
            override fun createFromParcel(parcel: Parcel): WarnBean {
                return WarnBean(parcel)
            }

            override fun newArray(size: Int): Array<WarnBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
