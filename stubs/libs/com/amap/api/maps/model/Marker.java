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
    private String title;
    private String snippet;
    private ArrayList<BitmapDescriptor> icons;
    private int period;
    private float anchorU;
    private float anchorV;
    private boolean visible;
    private boolean draggable;
    private boolean flat;
    private float zIndex;
    private float rotateAngle;
    private float alpha;
    private boolean infoWindowEnable;
    private boolean infoWindowShown;
    private boolean clickable = true;
    private Object object;
    private Animation animation;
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
        icons = new ArrayList<>(options.getIcons());
        period = options.getPeriod();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        visible = options.isVisible();
        draggable = options.isDraggable();
        flat = options.isFlat();
        zIndex = options.getZIndex();
        rotateAngle = options.getRotateAngle();
        alpha = options.getAlpha();
        infoWindowEnable = options.isInfoWindowEnable();
    }

    public String getId() {
        return id;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        hideInfoWindow();
        owner.remove(this);
    }

    public void destroy() {
        remove();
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

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        icons = new ArrayList<>();
        if (icon != null) icons.add(icon);
    }

    public void setIcons(ArrayList<BitmapDescriptor> icons) {
        this.icons = icons == null ? new ArrayList<>() : new ArrayList<>(icons);
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return icons;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = Math.max(1, period);
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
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

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isFlat() {
        return flat;
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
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

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }

    public void setInfoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
        if (!enable) hideInfoWindow();
    }

    public void showInfoWindow() {
        if (removed || !visible || !infoWindowEnable) return;
        infoWindowShown = true;
        infoWindow.accept(this, true);
    }

    public void hideInfoWindow() {
        if (!infoWindowShown) return;
        infoWindowShown = false;
        infoWindow.accept(this, false);
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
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
