/*
 * Gson-mapped item: each field is filled from the JSON key named in its SerializedName. toAd
 * copies three of the fields into a BannerInfo.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.google.gson.annotations.SerializedName;
import com.solmevex.knowing_weather.ui.binding.callback.DiffCallback;

public class SightAdBean  implements DiffCallback<SightAdBean>{
    @SerializedName("ico")
    public String ico;
    @SerializedName("img_url")
    public String img_url;
    @SerializedName("index_des")
    public String index_des;
    @SerializedName("level_code")
    public String level_code;
    @SerializedName("name")
    public String name;
    @SerializedName("remark")
    public String remark;
    @SerializedName("type")
    public String type;
    @SerializedName("url")
    public String url;
    /**
     * The field name differs from its JSON key: Gson fills url_name from "url_des".
     */
    @SerializedName("url_des")
    public String url_name;
    @SerializedName("web_url")
    public String web_url;
    @SerializedName("weather_des")
    public String weather_des;
    @SerializedName("android_class_name")
    public String androidClassName;

    /**
     * Both DiffCallback checks return false for any pair, so every item counts as different from
     * the new one.
     */
    @Override
    public boolean areItemsTheSame(SightAdBean newItem) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(SightAdBean newItem) {
        return false;
    }

    /**
     * Maps img_url to img_path and copies url and androidClassName; all other fields are left out.
     */
    public BannerInfo toAd() {
        BannerInfo adBean = new BannerInfo();
        adBean.img_path=img_url;
        adBean.url=url;
        adBean.androidClassName=androidClassName;
        return adBean;
    }
}
