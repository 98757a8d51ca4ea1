// Stand-in for AMap's GroundOverlay (the AMap map SDK is a renderer not served for this build): an
// image the app laid on the map, kept so that what a screen sets can be read back. Placed by a point
// and a size, its bounds are worked out from the anchor and the size in metres.
package com.amap.api.maps.model;

import java.util.Collection;

public final class GroundOverlay {
    private static final double METRES_PER_DEGREE = 111319.49;

    private final Collection<? super GroundOverlay> owner;
    private final BitmapDescriptor image;
    private LatLngBounds bounds;
    private LatLng position;
    private float width;
    private float height;
    private final float anchorU;
    private final float anchorV;
    private final float transparency;
    private final float zIndex;
    private boolean visible;

    /** @param owner the map's list of ground overlays, which remove() takes this one out of */
    public GroundOverlay(GroundOverlayOptions options, Collection<? super GroundOverlay> owner) {
        this.owner = owner;
        image = options.getImage();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        transparency = options.getTransparency();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        bounds = options.getBounds();
        if (bounds != null && bounds.southwest != null && bounds.northeast != null) {
            position = new LatLng(bounds.northeast.latitude - (bounds.northeast.latitude - bounds.southwest.latitude) * anchorV,
                    bounds.southwest.longitude + (bounds.northeast.longitude - bounds.southwest.longitude) * anchorU, false);
            height = (float) ((bounds.northeast.latitude - bounds.southwest.latitude) * METRES_PER_DEGREE);
            width = (float) ((bounds.northeast.longitude - bounds.southwest.longitude) * METRES_PER_DEGREE
                    * Math.cos(Math.toRadians(position.latitude)));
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

    public void remove() {
        owner.remove(this);
    }

    public BitmapDescriptor getImage() {
        return image;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    /** Moves the image so that its anchor lies on the point; its size stays. */
    public void setPosition(LatLng position) {
        this.position = position;
        bounds = boundsAround();
    }

    public LatLng getPosition() {
        return position;
    }

    public float getTransparency() {
        return transparency;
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
