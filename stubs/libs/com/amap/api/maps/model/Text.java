// Stand-in for AMap's Text (the AMap map SDK is a renderer not served for this build): a text label
// the app added to the map, kept so that what a screen sets can be read back.
package com.amap.api.maps.model;

import java.util.Collection;

public final class Text {
    private final Collection<? super Text> owner;
    private LatLng position;
    private final String text;
    private final int fontColor;
    private final int fontSize;
    private final int backgroundColor;
    private final float zIndex;
    private boolean visible;

    /** @param owner the map's list of texts, which remove() takes this one out of */
    public Text(TextOptions options, Collection<? super Text> owner) {
        this.owner = owner;
        position = options.getPosition();
        text = options.getText();
        fontColor = options.getFontColor();
        fontSize = options.getFontSize();
        backgroundColor = options.getBackgroundColor();
        zIndex = options.getZIndex();
        visible = options.isVisible();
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

    public int getFontColor() {
        return fontColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
