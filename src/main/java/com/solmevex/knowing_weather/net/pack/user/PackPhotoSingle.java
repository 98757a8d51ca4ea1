/*
 * Holds one photo wall entry as public strings plus the isPraised flag, and every field is a
 * String or a boolean so the whole object can be written out through Serializable.
 * PackPhotoShowDown fills it from JSON, and copy overwrites this instance from another one.
 */
package com.solmevex.knowing_weather.net.pack.user;

import java.io.Serializable;

/**
 * 照片墙单条照片信息
 */
public class PackPhotoSingle implements Serializable {

    public String itemId = "";          // 条目ID
    public String userId = "";          // 用户ID
    public String nickName = "";        // 用户昵称
    public String des = "";             // 文字描述
    public String address = "";         // 拍摄地址，城市级
    public String weather = "";         // 拍摄时的天气

    public String userImageUrl = "";    // 用户头像url

    /**
     * Counts such as praise, comment_num and browsenum arrive and stay as strings, so any
     * arithmetic needs parsing first.
     */
    public String praise = "";          // 点赞次数
    public String imageUrl = "";        // 上传照片绝对路径
    public String thumbnailUrl = "";    // 缩略图绝对路径

    public String comment_num = "";     // 跟帖数
    public String browsenum = "";       // 浏览量

    public boolean isPraised = false;    // 是否点过赞
    public String date_time = "";       // 该照片的发布日期和时间

    public String head_url = "";

    @Override
    public String toString() {
        // Shows only the address and the description, on two lines.
        return "address: " + address + "\n"
                + " des: " + des;
    }

    /**
     * Assigns field by field from the given item, so a null argument throws NullPointerException
     * on the first read; thumbnailUrl and head_url are not among the assigned fields and keep this
     * instance's values.
     */
    public void copy(PackPhotoSingle packPhotoSingle) {
        this.itemId = packPhotoSingle.itemId;          // 条目ID
        this.userId = packPhotoSingle.userId;          // 用户ID
        this.nickName = packPhotoSingle.nickName;        // 用户昵称
        this.des = packPhotoSingle.des;             // 文字描述
        this.address = packPhotoSingle.address;         // 拍摄地址，城市级
        this.weather = packPhotoSingle.weather;         // 拍摄时的天气

        this.userImageUrl = packPhotoSingle.userImageUrl;    // 用户头像url

        this.praise = packPhotoSingle.praise;          // 点赞次数
        this.imageUrl = packPhotoSingle.imageUrl;        // 上传照片绝对路径

        this.comment_num = packPhotoSingle.comment_num;     // 跟帖数
        this.browsenum = packPhotoSingle.browsenum;       // 浏览量

        this.isPraised = packPhotoSingle.isPraised;    // 是否点过赞
        this.date_time = packPhotoSingle.date_time;       // 该照片的发布日期和时间
    }
}
