package com.solmevex.knowing_weather.ui.fragment.main.xd;

/**
 * 下党服务栏目 1003（交通）的网页，与地质灾害栏目的网页相同，只是另一个栏目
 */
public class XdJtWebviewFragment extends XdDzWebviewFragment {
}
