package com.solmevex.knowing_weather.net.pack.livequery.wind;

/**
 * 根据县id 获取县站24小时风力信息 下行包
 */
public class PackFltjHourStaDown extends PackFltjZdDown {

}
