/*
 * Three module kinds that can be passed through Parcels. Each constant is written as its ordinal
 * and read back by indexing into the entries.
 */
package com.solmevex.knowing_weather.utils

import android.os.Parcel
import android.os.Parcelable

enum class MainModuleType : Parcelable {
    JC, PRODUCT, Industry;

    companion object CREATOR : Parcelable.Creator<MainModuleType> {
        override fun createFromParcel(parcel: Parcel): MainModuleType {
            // Decoding depends on the declaration order, so reordering or inserting constants
            // changes what stored values mean. An index outside 0..2 throws.
            return entries[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<MainModuleType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }
}
