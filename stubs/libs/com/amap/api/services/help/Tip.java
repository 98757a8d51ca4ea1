// Stand-in for AMap's Tip (AMap's search SDK calls AMap's servers and is not used here): one input
// suggestion, filled by the input-tips stand-in from its table of places.
package com.amap.api.services.help;

public class Tip {
    private final String name;

    Tip(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
