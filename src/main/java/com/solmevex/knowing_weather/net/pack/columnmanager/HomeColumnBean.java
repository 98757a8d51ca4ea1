/*
 * Holds one named group of sub-columns with its group id, storable through Realm and passable
 * through an Android Parcel or Java serialization. The sub-columns sit in the persisted field list
 * and are mirrored into heads, an in-memory list that Realm ignores. Every constructor fills both
 * lists. writeToParcel sends only list, and the Parcel constructor rebuilds both lists from it.
 */
package com.solmevex.knowing_weather.net.pack.columnmanager;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeColumnBean extends RealmObject implements Serializable,Parcelable {

    public String name;
    public String group_id;
    public RealmList<HomeSubColumnBean> list;

    /**
     * Starts with empty strings and empty lists so a new group never has null fields;
     * PackColumnManagerDown.fillData adds sub-columns to list right after calling this
     * constructor.
     */
    public HomeColumnBean() {
        name = "";
        group_id = "";
        heads = new ArrayList<>();
        list = new RealmList<>();
    }

    /**
     * 初始化
     */
    public HomeColumnBean(String columnName, String groupId, List<HomeSubColumnBean> newList) {
        // Defaults are set first and then overwritten; the same newList elements go into both list
        // and heads, so the two hold the same sub-column objects.
        name = "";
        group_id = "";
        heads = new ArrayList<>();
        list = new RealmList<>();
        name = columnName;
        group_id = groupId;
        list = new RealmList<>();
        list.addAll(newList);
        heads.addAll(newList);
    }

    protected HomeColumnBean(Parcel in) {
        name = "";
        group_id = "";
        heads = new ArrayList<>();
        list = new RealmList<>();
        // Reads in the order writeToParcel writes: name, group_id, then the typed list of
        // sub-columns; changing one side without the other scrambles the fields.
        name = in.readString();
        group_id = in.readString();
        heads = in.createTypedArrayList(HomeSubColumnBean.CREATOR);
        list = new RealmList<>();
        // list is rebuilt from the freshly read heads, so both again hold the same sub-column
        // objects.
        list.addAll(heads);
    }

    public HomeColumnBean(HomeColumnBean p) {
        name = "";
        group_id = "";
        heads = new ArrayList<>();
        list = new RealmList<>();
        name = p.name;
        group_id = p.group_id;
        // Copies element references, not the sub-columns themselves, so editing a sub-column
        // through the copy also changes it in p.
        list = new RealmList<>();
        list.addAll(p.list);
        heads.addAll(list);
    }

    @Ignore
    private ArrayList<HomeSubColumnBean> heads;

    public static final Creator<HomeColumnBean> CREATOR = new Creator<HomeColumnBean>() {
        @Override
        public HomeColumnBean createFromParcel(Parcel in) {
            return new HomeColumnBean(in);
        }

        @Override
        public HomeColumnBean[] newArray(int size) {
            return new HomeColumnBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(group_id);
        // Writes list rather than heads; the Parcel constructor reads it back into heads and
        // copies it into list.
        parcel.writeTypedList(list);
    }

    public String realmGet$group_id() {
        return group_id;
    }

    public void realmSet$group_id(String group_id) {
        this.group_id = group_id;
    }

    public RealmList<HomeSubColumnBean> realmGet$list() {
        return list;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }
}
