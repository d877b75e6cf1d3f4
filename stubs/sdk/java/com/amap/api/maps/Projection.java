// Stand-in for the AMap map SDK (not served): converts between coordinates and screen pixels of the
// map view (Web Mercator, 256-pixel tiles, camera target at the view's centre; tilt and bearing are
// ignored).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * toScreenLocation places both points on a world square of 256·2^zoom pixels and offsets from the
 * view centre; fromScreenLocation inverts that, after clamping latitude to ±85.05112878°.
 */
public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double scale = worldSize(camera.zoom);
        double x = worldX(latLng.longitude, scale) - worldX(camera.target.longitude, scale);
        double y = worldY(latLng.latitude, scale) - worldY(camera.target.latitude, scale);
        return new Point((int) Math.round(map.centreX() + x), (int) Math.round(map.centreY() + y));
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = worldSize(camera.zoom);
        double x = worldX(camera.target.longitude, scale) + (point.x - map.centreX());
        double y = worldY(camera.target.latitude, scale) + (point.y - map.centreY());
        double lng = x / scale * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / scale;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    private static double worldSize(float zoom) {
        return 256.0 * Math.pow(2.0, zoom);
    }

    private static double worldX(double longitude, double scale) {
        return (longitude + 180.0) / 360.0 * scale;
    }

    private static double worldY(double latitude, double scale) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
    }
}
