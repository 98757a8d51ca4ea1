package com.solmevex.knowing_weather.model.bean.main;

/**
 * 曲线上的一个温度点：数值，以及是否为真实数据（false 为补算出来的点）
 */
public class MyFloat implements Comparable<MyFloat> {

    public float value;
    public boolean available;

    public MyFloat(float value) {
        this(value, true);
    }

    public MyFloat(float value, boolean available) {
        this.value = value;
        this.available = available;
    }

    @Override
    public int compareTo(MyFloat o) {
        return Float.compare(value, o.value);
    }
}
