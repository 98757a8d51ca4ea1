// Stand-in for AMap's Text (the AMap map SDK is a renderer not served for this build): a text label
// the app added to the map, kept so that what a screen sets can be read back.
package com.amap.api.maps.model;

import android.graphics.Typeface;

import java.util.Collection;

public final class Text {
    private static int nextId;

    private final String id = "Text" + (nextId++);
    private final Collection<? super Text> owner;
    private LatLng position;
    private String text;
    private int fontColor;
    private int fontSize;
    private int backgroundColor;
    private int alignX;
    private int alignY;
    private float zIndex;
    private boolean visible;
    private float rotate;
    private Typeface typeface;
    private Object object;

    /** @param owner the map's list of texts, which remove() takes this one out of */
    public Text(TextOptions options, Collection<? super Text> owner) {
        this.owner = owner;
        position = options.getPosition();
        text = options.getText();
        fontColor = options.getFontColor();
        fontSize = options.getFontSize();
        backgroundColor = options.getBackgroundColor();
        alignX = options.getAlignX();
        alignY = options.getAlignY();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        rotate = options.getRotate();
        typeface = options.getTypeface();
        object = options.getObject();
    }

    public String getId() {
        return id;
    }

    public void remove() {
        owner.remove(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int color) {
        fontColor = color;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int size) {
        fontSize = size;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setAlign(int alignX, int alignY) {
        this.alignX = alignX;
        this.alignY = alignY;
    }

    public int getAlignX() {
        return alignX;
    }

    public int getAlignY() {
        return alignY;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
