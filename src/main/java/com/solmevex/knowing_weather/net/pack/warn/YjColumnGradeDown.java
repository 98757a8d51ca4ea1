/*
 * Parcelable item for one warning column level, carrying name, type, icon and jump URL as four
 * strings. writeToParcel and the Parcel constructor must use the same field order, since a Parcel
 * reads values back in the order they were written.
 */
package com.solmevex.knowing_weather.net.pack.warn;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 预警栏目等级
 *
 */
public class YjColumnGradeDown implements Parcelable {
    public String name;
    public String type;
    /**
     * 预警图标
     */
    public String ioc;
    /**
     * 跳转URL
     */
    public String req_url;

    public YjColumnGradeDown() {
    }

    /**
     * Reads name, type, ioc, req_url in that order; a new field must sit at the same position in
     * writeToParcel.
     */
    protected YjColumnGradeDown(Parcel in) {
        this.name = in.readString();
        this.type = in.readString();
        this.ioc = in.readString();
        this.req_url = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays of this type from a Parcel.
     */
    public static final Creator<YjColumnGradeDown> CREATOR = new Creator<YjColumnGradeDown>() {
        @Override
        public YjColumnGradeDown createFromParcel(Parcel source) {
            return new YjColumnGradeDown(source);
        }

        @Override
        public YjColumnGradeDown[] newArray(int size) {
            return new YjColumnGradeDown[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.ioc);
        dest.writeString(this.req_url);
    }
}
