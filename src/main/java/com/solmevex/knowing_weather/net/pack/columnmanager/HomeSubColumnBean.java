/*
 * Describes one selectable sub-column (id, name, jump path, icons, parent group id, selection flag
 * and a few extra strings) that Realm can persist and that can travel through a Parcel or Java
 * serialization. Equality and hashing follow the id when it is set, so collections of these beans
 * match entries by id. set copies every field from another bean. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.solmevex.knowing_weather.net.pack.columnmanager;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.io.Serializable;

public class HomeSubColumnBean extends RealmObject implements Serializable,Parcelable {

    /**
     * Every string starts empty and selected starts false, so fields a caller never sets, such as
     * remark or ico_v4 after fillData, read as empty rather than null.
     */
    public HomeSubColumnBean() {
        id = "";
        name = "";
        path = "";
        ico = "";
        parentId = "";
        big_lm_ico = "";
        selected = false;
        jc_type = "";
        ico_v4 = "";
        remark = "";
        heads = "";
    }

    /**
     * Resets all fields to defaults, then fills only id, name, ico, parentId and big_lm_ico; path,
     * jc_type, ico_v4, remark and heads stay empty and selected stays false.
     */
    public HomeSubColumnBean(String plateId, String plateName, String ico, String plateParentId, String bigIco) {
        id = "";
        name = "";
        path = "";
        this.ico = "";
        parentId = "";
        big_lm_ico = "";
        selected = false;
        jc_type = "";
        ico_v4 = "";
        remark = "";
        heads = "";
        id = plateId;
        name = plateName;
        this.ico = ico;
        parentId = plateParentId;
        big_lm_ico = bigIco;
    }

    /**
     * Same defaults as the five-argument form, but the caller also chooses the selection flag.
     */
    public HomeSubColumnBean(String plateId, String plateName, String ico, String plateParentId, boolean select, String bigIco) {
        id = "";
        name = "";
        path = "";
        this.ico = "";
        parentId = "";
        big_lm_ico = "";
        selected = false;
        jc_type = "";
        ico_v4 = "";
        remark = "";
        heads = "";
        id = plateId;
        name = plateName;
        this.ico = ico;
        parentId = plateParentId;
        selected = select;
        big_lm_ico = bigIco;
    }

    protected HomeSubColumnBean(Parcel in) {
        id = "";
        name = "";
        path = "";
        ico = "";
        parentId = "";
        big_lm_ico = "";
        selected = false;
        jc_type = "";
        ico_v4 = "";
        remark = "";
        heads = "";
        // Read order must match writeToParcel exactly: id, name, path, ico, parentId, the selected
        // byte, big_lm_ico, remark, heads, jc_type, ico_v4.
        id = in.readString();
        name = in.readString();
        path = in.readString();
        ico = in.readString();
        parentId = in.readString();
        // Any non-zero byte counts as selected; writeToParcel only ever writes 1 or 0.
        selected = in.readByte() != 0;
        big_lm_ico = in.readString();
        remark = in.readString();
        heads = in.readString();
        jc_type = in.readString();
        ico_v4 = in.readString();
    }

    public static final Creator<HomeSubColumnBean> CREATOR = new Creator<HomeSubColumnBean>() {
        @Override
        public HomeSubColumnBean createFromParcel(Parcel in) {
            return new HomeSubColumnBean(in);
        }

        @Override
        public HomeSubColumnBean[] newArray(int size) {
            return new HomeSubColumnBean[size];
        }
    };

    public String id;	//栏目id
    public String name;	//栏目名称
    public String path;	//栏目跳转地址
    public String ico;
    public String parentId;  //顶层标题的id
    public boolean selected;  //是否选中
    public String big_lm_ico; //大的小图标
    public String jc_type;    //监测类型
    public String ico_v4;  //V版本4图标
    public String remark;


    @Ignore
    public String heads;  //划屏头条id

    /**
     * Two beans with non-empty ids are equal when the ids match, whatever their other fields: an
     * id of "1001" named A equals an id of "1001" named B. If either id is empty, the inherited
     * equals decides instead.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof HomeSubColumnBean) {
            HomeSubColumnBean bean = (HomeSubColumnBean) obj;
            if (TextUtils.isEmpty(id)||TextUtils.isEmpty(bean.id)){
                return super.equals(obj);
            }
            return id.equals(bean.id);
        }
        return super.equals(obj);
    }

    /**
     * Kept in step with equals: a non-empty id hashes by its string, so beans equal by id share a
     * hash, and an empty id falls back to the inherited hash.
     */
    @Override
    public int hashCode() {
        if (TextUtils.isEmpty(id)) {
            return super.hashCode();
        }
        return id.hashCode();
    }

    /**
     * Overwrites all eleven fields, including selected and heads, with those of bean; a null bean
     * throws NullPointerException on the first read.
     */
    public void set(HomeSubColumnBean bean) {
        this.id = bean.id;
        this.name = bean.name;
        this.path = bean.path;
        this.ico = bean.ico;
        this.parentId = bean.parentId;
        this.big_lm_ico = bean.big_lm_ico;
        this.selected = bean.selected;
        this.jc_type = bean.jc_type;
        this.ico_v4 = bean.ico_v4;
        this.remark = bean.remark;
        this.heads = bean.heads;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(ico);
        dest.writeString(parentId);
        // selected goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(big_lm_ico);
        dest.writeString(remark);
        dest.writeString(heads);
        dest.writeString(jc_type);
        dest.writeString(ico_v4);
    }

    /**
     * These accessors read or write the matching public field directly with no checks; the fields
     * can equally be used directly, as fillData does.
     */
    public String realmGet$big_lm_ico() {
        return big_lm_ico;
    }

    public void realmSet$big_lm_ico(String big_lm_ico) {
        this.big_lm_ico = big_lm_ico;
    }

    public String realmGet$ico() {
        return ico;
    }

    public void realmSet$ico(String ico) {
        this.ico = ico;
    }

    public String realmGet$ico_v4() {
        return ico_v4;
    }

    public void realmSet$ico_v4(String ico_v4) {
        this.ico_v4 = ico_v4;
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public String realmGet$jc_type() {
        return jc_type;
    }

    public void realmSet$jc_type(String jc_type) {
        this.jc_type = jc_type;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$parentId() {
        return parentId;
    }

    public void realmSet$parentId(String parentId) {
        this.parentId = parentId;
    }

    public String realmGet$path() {
        return path;
    }

    public void realmSet$path(String path) {
        this.path = path;
    }

    public String realmGet$remark() {
        return remark;
    }

    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    public boolean realmGet$selected() {
        return selected;
    }

    public void realmSet$selected(boolean selected) {
        this.selected = selected;
    }
}
