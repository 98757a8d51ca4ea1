package com.solmevex.knowing_weather.ui.controller.main;

/**
 * 首页卡片的基类
 */
public abstract class BaseMainDataController<T extends IDataEntity> extends BaseMainController {

}
