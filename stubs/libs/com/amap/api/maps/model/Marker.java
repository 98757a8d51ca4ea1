// Stand-in for AMap's Marker (the AMap map SDK is a renderer not served for this build): a marker the
// app added to the map. It keeps its options and state so that what a screen sets can be read
// back; remove() takes it off its map, and its info window is shown by the map stand-in.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.BiConsumer;

public final class Marker {
    private static int nextId;

    private final String id = "Marker" + (nextId++);
    private final Collection<? super Marker> owner;
    private final BiConsumer<Marker, Boolean> infoWindow;
    private LatLng position;
    private final String title;
    private final String snippet;
    private ArrayList<BitmapDescriptor> icons = new ArrayList<>();
    private final float anchorU;
    private final float anchorV;
    private boolean visible;
    private final float zIndex;
    private float rotateAngle;
    private final int infoWindowOffsetX;
    private final int infoWindowOffsetY;
    private boolean clickable = true;
    private Object object;
    private Animation animation;
    private boolean infoWindowShown;
    private boolean removed;

    /**
     * @param owner the map's list of markers, which remove() takes this one out of
     * @param infoWindow shows (true) or hides (false) this marker's info window on the map
     */
    public Marker(MarkerOptions options, Collection<? super Marker> owner, BiConsumer<Marker, Boolean> infoWindow) {
        this.owner = owner;
        this.infoWindow = infoWindow;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        setIcon(options.getIcon());
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        visible = options.isVisible();
        zIndex = options.getZIndex();
        rotateAngle = options.getRotateAngle();
        infoWindowOffsetX = options.getInfoWindowOffsetX();
        infoWindowOffsetY = options.getInfoWindowOffsetY();
    }

    public String getId() {
        return id;
    }

    public void remove() {
        if (removed) return;
        hideInfoWindow();
        removed = true;
        owner.remove(this);
    }

    public boolean isRemoved() {
        return removed;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (infoWindowShown) infoWindow.accept(this, true);
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        icons = new ArrayList<>();
        if (icon != null) icons.add(icon);
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return icons;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) hideInfoWindow();
    }

    public float getZIndex() {
        return zIndex;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public int getInfoWindowOffsetX() {
        return infoWindowOffsetX;
    }

    public int getInfoWindowOffsetY() {
        return infoWindowOffsetY;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void showInfoWindow() {
        if (removed || !visible) return;
        infoWindowShown = true;
        infoWindow.accept(this, true);
    }

    public void hideInfoWindow() {
        if (!infoWindowShown) return;
        infoWindowShown = false;
        infoWindow.accept(this, false);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Runs the animation set by setAnimation: its end state is applied when its duration is over. */
    public boolean startAnimation() {
        if (animation == null || removed) return false;
        animation.start(this);
        return true;
    }
}
