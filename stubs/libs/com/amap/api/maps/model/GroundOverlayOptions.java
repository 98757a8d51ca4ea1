// Stand-in for AMap's GroundOverlayOptions (the AMap map SDK is a renderer not served for this
// build): what an image laid on the ground (by its bounds, or by a point and a size in metres) is
// made from.
package com.amap.api.maps.model;

/**
 * Gathers a ground image's settings by chained setters; positionFromBounds and position each clear
 * what the other set, so the later call decides how GroundOverlay places the image, which is
 * anchored at its centre by default.
 */
public final class GroundOverlayOptions {
    private BitmapDescriptor image;
    private LatLngBounds bounds;
    private LatLng position;
    private float width;
    private float height;
    private float anchorU = 0.5f;
    private float anchorV = 0.5f;
    private float transparency;
    private float zIndex;
    private boolean visible = true;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        this.position = null;
        return this;
    }

    public GroundOverlayOptions position(LatLng position, float width) {
        return position(position, width, width);
    }

    public GroundOverlayOptions position(LatLng position, float width, float height) {
        this.position = position;
        this.width = width;
        this.height = height;
        this.bounds = null;
        return this;
    }

    public GroundOverlayOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    public GroundOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public GroundOverlayOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    BitmapDescriptor getImage() {
        return image;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    LatLng getLocation() {
        return position;
    }

    float getWidth() {
        return width;
    }

    float getHeight() {
        return height;
    }

    float getAnchorU() {
        return anchorU;
    }

    float getAnchorV() {
        return anchorV;
    }

    float getTransparency() {
        return transparency;
    }

    float getZIndex() {
        return zIndex;
    }

    boolean isVisible() {
        return visible;
    }
}
