package com.solmevex.knowing_weather.ui.fragment.main.minhou;

import com.solmevex.knowing_weather.ui.fragment.webview.WebviewFragment;

/**
 * 闽侯服务栏目 30011（天气新闻）：栏目的网页，网址在参数 "url" 中
 */
public class MinhouWeatherNewsFragment extends WebviewFragment {
}
