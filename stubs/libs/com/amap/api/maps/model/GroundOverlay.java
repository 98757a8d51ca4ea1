// Stand-in for AMap's GroundOverlay (the AMap map SDK is a renderer not served for this build): an
// image the app laid on the map, kept so that what a screen sets can be read back. Placed by a point
// and a size, its bounds are worked out from the anchor and the size in metres.
package com.amap.api.maps.model;

import java.util.Collection;

public final class GroundOverlay {
    private static final double METRES_PER_DEGREE = 111319.49;
    private static int nextId;

    private final String id = "GroundOverlay" + (nextId++);
    private final Collection<? super GroundOverlay> owner;
    private BitmapDescriptor image;
    private LatLngBounds bounds;
    private LatLng position;
    private float width;
    private float height;
    private final float anchorU;
    private final float anchorV;
    private float transparency;
    private float zIndex;
    private float bearing;
    private boolean visible;

    /** @param owner the map's list of ground overlays, which remove() takes this one out of */
    public GroundOverlay(GroundOverlayOptions options, Collection<? super GroundOverlay> owner) {
        this.owner = owner;
        image = options.getImage();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        transparency = options.getTransparency();
        zIndex = options.getZIndex();
        bearing = options.getBearing();
        visible = options.isVisible();
        if (options.getBounds() != null) {
            setPositionFromBounds(options.getBounds());
        } else {
            position = options.getLocation();
            width = options.getWidth();
            height = options.getHeight();
            bounds = boundsAround();
        }
    }

    private LatLngBounds boundsAround() {
        if (position == null) return null;
        double latSpan = height / METRES_PER_DEGREE;
        double lngSpan = width / (METRES_PER_DEGREE * Math.cos(Math.toRadians(position.latitude)));
        double north = position.latitude + latSpan * anchorV;
        double west = position.longitude - lngSpan * anchorU;
        return new LatLngBounds(new LatLng(north - latSpan, west, false), new LatLng(north, west + lngSpan, false));
    }

    public String getId() {
        return id;
    }

    public void remove() {
        owner.remove(this);
    }

    public void destroy() {
        remove();
    }

    public void setImage(BitmapDescriptor image) {
        this.image = image;
    }

    public BitmapDescriptor getImage() {
        return image;
    }

    public void setPositionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        if (bounds != null && bounds.southwest != null && bounds.northeast != null) {
            position = new LatLng(bounds.northeast.latitude - (bounds.northeast.latitude - bounds.southwest.latitude) * anchorV,
                    bounds.southwest.longitude + (bounds.northeast.longitude - bounds.southwest.longitude) * anchorU, false);
            height = (float) ((bounds.northeast.latitude - bounds.southwest.latitude) * METRES_PER_DEGREE);
            width = (float) ((bounds.northeast.longitude - bounds.southwest.longitude) * METRES_PER_DEGREE
                    * Math.cos(Math.toRadians(position.latitude)));
        }
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        bounds = boundsAround();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setDimensions(float width) {
        setDimensions(width, width);
    }

    public void setDimensions(float width, float height) {
        this.width = width;
        this.height = height;
        bounds = boundsAround();
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getTransparency() {
        return transparency;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
