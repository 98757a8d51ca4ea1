package com.solmevex.knowing_weather.ui.controller.main;

/**
 * 标记所有卡片的数据实体类的接口
 */
public interface IDataEntity {
}
