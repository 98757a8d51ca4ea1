/*
 * Parcelable holder for one summary column, so that it can travel between Android components
 * through a Parcel.
 */
package com.solmevex.knowing_weather.net.pack.numerical

import android.os.Parcel
import android.os.Parcelable

data class SummaryColumnBean(
        val parentId: String?,
        val name: String?,
        val style: String?,
        val id: String?,
        val ico: String?
) : Parcelable {
    /**
     * Reads the five strings in the same order that writeToParcel wrote them; null strings come
     * back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The write order must match the read order in the Parcel constructor, or the fields shift
     * into one another.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentId)
        parcel.writeString(name)
        parcel.writeString(style)
        parcel.writeString(id)
        parcel.writeString(ico)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object is named CREATOR because Android needs that to recreate Parcelable types from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SummaryColumnBean> {
        override fun createFromParcel(parcel: Parcel): SummaryColumnBean {
            return SummaryColumnBean(parcel)
        }

        override fun newArray(size: Int): Array<SummaryColumnBean?> {
            return arrayOfNulls(size)
        }
    }

}
