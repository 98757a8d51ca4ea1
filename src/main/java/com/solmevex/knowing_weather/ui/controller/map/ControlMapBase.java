/*
 * Abstract map controller with lifecycle hooks init, clear and destroy, plus updateView taking a
 * path.
 */
package com.solmevex.knowing_weather.ui.controller.map;

/**
 * map控制器基类
 */
abstract public class ControlMapBase {

    abstract public void updateView(String path);

    abstract public void clear();

    abstract public void destroy();

    abstract public void init();

}
