// Stand-in for AMap's CameraUpdateFactory (the AMap map SDK is a renderer not served for this
// build): camera changes to a point, a zoom level, or the zoom that fits given bounds into the
// view (Web Mercator, 256 pixels a tile).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Wraps each camera change as a function of the current camera and view size, run when an update
 * is applied; the bounds fit takes its zoom from the base-two log of the padded view over the
 * bounds' world size.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    private static CameraUpdate of(Change change) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return change.apply(current, width, height);
            }
        };
    }

    private interface Change {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return changeLatLng(target);
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return of((c, w, h) -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return of((c, w, h) -> new CameraPosition(target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return of((c, w, h) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    /**
     * zoomBy is private here, whereas AMap's CameraUpdateFactory offers it publicly; only zoomOut
     * reaches it.
     */
    private static CameraUpdate zoomBy(float amount) {
        return of((c, w, h) -> new CameraPosition(c.target, c.zoom + amount, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return of((c, w, h) -> fit(c, bounds, w, h, padding, padding, padding, padding));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return of((c, w, h) -> fit(c, bounds, width, height, padding, padding, padding, padding));
    }

    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        return of((c, w, h) -> fit(c, bounds, w, h, paddingLeft, paddingRight, paddingTop, paddingBottom));
    }

    /** The camera whose view (less the paddings) holds the bounds, centred on them. */
    private static CameraPosition fit(CameraPosition c, LatLngBounds bounds, int width, int height,
                                      int left, int right, int top, int bottom) {
        if (bounds == null || bounds.southwest == null || bounds.northeast == null) return c;
        double west = Projection.worldX(bounds.southwest.longitude, 0);
        double east = Projection.worldX(bounds.northeast.longitude, 0);
        double north = Projection.worldY(bounds.northeast.latitude, 0);
        double south = Projection.worldY(bounds.southwest.latitude, 0);
        int innerW = width - left - right;
        int innerH = height - top - bottom;
        float zoom = c.zoom;
        if (innerW > 0 && innerH > 0) {
            double spanX = Math.max(east - west, 1e-9);
            double spanY = Math.max(south - north, 1e-9);
            zoom = (float) (Math.min(Math.log(innerW / spanX), Math.log(innerH / spanY)) / Math.log(2));
        }
        // the centre of the bounds shows at the centre of the padded rectangle
        double scale = Math.pow(2, zoom);
        double centreX = (west + east) / 2 + (right - left) / 2.0 / scale;
        double centreY = (north + south) / 2 + (bottom - top) / 2.0 / scale;
        LatLng target = new LatLng(Projection.latitude(centreY, 0), Projection.longitude(centreX, 0));
        return new CameraPosition(target, zoom, c.tilt, c.bearing);
    }
}
