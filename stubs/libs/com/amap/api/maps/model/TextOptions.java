// Stand-in for AMap's TextOptions (the AMap map SDK is a renderer not served for this build): what a
// text label on the map is made from.
package com.amap.api.maps.model;

/**
 * Each setter stores its value and returns this; Text copies all but the alignment, which no
 * getter returns, unlike AMap, which places the label by it.
 */
public final class TextOptions {
    private LatLng position;
    private String text;
    private int fontColor = 0xff000000;
    private int fontSize = 20;
    private int backgroundColor = 0xffffffff;
    private int alignX;
    private int alignY;
    private float zIndex;
    private boolean visible = true;

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public TextOptions fontColor(int color) {
        fontColor = color;
        return this;
    }

    public TextOptions fontSize(int size) {
        fontSize = size;
        return this;
    }

    public TextOptions backgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public TextOptions align(int alignX, int alignY) {
        this.alignX = alignX;
        this.alignY = alignY;
        return this;
    }

    public TextOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TextOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    LatLng getPosition() {
        return position;
    }

    String getText() {
        return text;
    }

    int getFontColor() {
        return fontColor;
    }

    int getFontSize() {
        return fontSize;
    }

    int getBackgroundColor() {
        return backgroundColor;
    }

    float getZIndex() {
        return zIndex;
    }

    boolean isVisible() {
        return visible;
    }
}
