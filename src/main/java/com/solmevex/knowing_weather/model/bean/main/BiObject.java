package com.solmevex.knowing_weather.model.bean.main;

/**
 * 两个结果合在一起
 */
public class BiObject<T1, T2> {

    public final T1 t1;
    public final T2 t2;

    public BiObject(T1 t1, T2 t2) {
        this.t1 = t1;
        this.t2 = t2;
    }
}
