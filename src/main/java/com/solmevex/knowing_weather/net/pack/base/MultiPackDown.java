/*
 * Holds an ordered list of reply packets, built empty or from a copy of a given collection;
 * getList hands back the live list, so changes made through it affect this object.
 */
package com.solmevex.knowing_weather.net.pack.base;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MultiPackDown {

    List<BasePackDown> responseList;

    public MultiPackDown() {
        this.responseList = new ArrayList<>();
    }

    public MultiPackDown(Collection<? extends BasePackDown> responseList) {
        this.responseList = new ArrayList<>(responseList);
    }

    public void add(BasePackDown down) {
        this.responseList.add(down);
    }

    public void addAll(Collection<? extends BasePackDown> responseList) {
        this.responseList.addAll(responseList);
    }

    public List<BasePackDown> getList() {
        return responseList;
    }
}
