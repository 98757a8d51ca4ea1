/*
 * Holds one share template as PackGetShareListDown parses it: place ids and names at three levels,
 * a text, and three lists for images, display order and the selectable module tree. Every string
 * starts empty, and each list starts as an empty ArrayList that the parser appends to.
 */
package com.solmevex.knowing_weather.net.pack.share;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享编辑，返回数据
 */
public class GetShareListInfo implements Serializable {
    // 分享名称
    public String name = "";
    // 分享id
    public String id = "";
    // 选择城市id
    public String province_id = "";
    public String city_id = "";
    public String county_id = "";
    // 选择城市名称
    public String province_name = "";
    public String city_name = "";
    public String county_name = "";
    // 添加文本
    public String text = "";

    // 图片列表
    public List<GetImageListInfo> getImageList = new ArrayList<GetImageListInfo>();
    // 排序栏目
    public List<ModuleOrderListInfo> moduleOrderList = new ArrayList<ModuleOrderListInfo>();
    // 选择栏目列表
    public List<ModuleTreeListInfo> moduleTreeList = new ArrayList<ModuleTreeListInfo>();
}
