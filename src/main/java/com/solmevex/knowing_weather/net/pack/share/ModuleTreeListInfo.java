/*
 * Top-level node of the module tree as PackGetShareListDown builds it.
 */
package com.solmevex.knowing_weather.net.pack.share;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 树
 */
public class ModuleTreeListInfo implements Serializable {
    public String id = "";
    // 名称
    public String name = "";
    // 编码
    public String code = "";
    // 是否选中
    public String is_select = "";
    // 父ID
    public String pid = "";
    // 根ID
    public String rootId = "";
    // 二级
    public List<ModuleTreeDownListInfo> listInfos = new ArrayList<ModuleTreeDownListInfo>();
    /**
     * Gets the same second-level node objects as listInfos, in the same order, so a change made
     * through one list shows in the other.
     */
    public List<ModuleTreeDownListInfo> list_radar = new ArrayList<ModuleTreeDownListInfo>();

}
