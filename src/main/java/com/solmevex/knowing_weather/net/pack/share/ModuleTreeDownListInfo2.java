/*
 * Has the same string fields as ModuleTreeDownListInfo but no child list, so an instance cannot
 * hold nested nodes.
 */
package com.solmevex.knowing_weather.net.pack.share;

import java.io.Serializable;

public class ModuleTreeDownListInfo2 implements Serializable {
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
}
