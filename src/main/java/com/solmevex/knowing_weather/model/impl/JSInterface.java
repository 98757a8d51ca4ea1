package com.solmevex.knowing_weather.model.impl;

/**
 * 注入网页的 js 调用类（以 "JSInterface" 名称注入）
 */
public interface JSInterface {
}
