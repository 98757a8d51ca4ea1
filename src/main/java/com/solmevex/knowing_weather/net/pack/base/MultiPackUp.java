/*
 * Groups request packets in order, built empty or copied from a given collection; getList returns
 * the internal list itself, so callers share it and can change it.
 */
package com.solmevex.knowing_weather.net.pack.base;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 多种类型接口封装类
 */

public class MultiPackUp {
    List<BasePackUp> requestList;

    public MultiPackUp(Collection<? extends BasePackUp> requestList) {
        this.requestList = new ArrayList<>(requestList);
    }

    public MultiPackUp() {
        this.requestList = new ArrayList<>();
    }

    public void add(BasePackUp up) {
        this.requestList.add(up);
    }

    public void addAll(Collection<? extends BasePackUp> requestList) {
        this.requestList.addAll(requestList);
    }

    public List<BasePackUp> getList() {
        return requestList;
    }
}
