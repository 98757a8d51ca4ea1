package com.solmevex.knowing_weather.net.pack.livequery.wind;

/**
 * 根据县站id 获取该站24小时风力信息 下行包
 */
public class PackFltjHourDown extends PackFltjZdDown {

}
