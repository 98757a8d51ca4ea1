package com.solmevex.knowing_weather.ui.fragment.livequery;

import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;

/**
 * 实况查询各页面（雨量、气温、风况、分布图）的基类
 */
public abstract class FragmentLiveQueryCommon extends BaseFragment {

    /**
     * 重新请求当前页面的数据
     */
    public abstract void refleshData();
}
