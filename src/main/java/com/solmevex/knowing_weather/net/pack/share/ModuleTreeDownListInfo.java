/*
 * Node below the top of the module tree. PackGetShareListDown builds second-level nodes of this
 * type and puts their children, also of this type, into listInfosDown.
 */
package com.solmevex.knowing_weather.net.pack.share;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 树 二级
 */
public class ModuleTreeDownListInfo implements Serializable {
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
    // 三级
    public List<ModuleTreeDownListInfo> listInfosDown = new ArrayList<ModuleTreeDownListInfo>();

}
