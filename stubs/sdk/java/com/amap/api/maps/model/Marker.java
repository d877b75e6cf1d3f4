// Stand-in for the AMap map SDK (not served): a marker on the map. A marker pinned with
// setPositionByPixels stays on that screen point, so its position is the coordinate under that
// point for the current camera.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final MarkerOptions options;
    private final Projection projection;
    private LatLng position;
    private Point pinnedPixel;
    private Animation animation;

    public Marker(MarkerOptions options, Projection projection) {
        this.options = options;
        this.projection = projection;
        this.position = options.getPosition();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        if (pinnedPixel != null) {
            return projection.fromScreenLocation(new Point(pinnedPixel));
        }
        return position;
    }

    public void setPosition(LatLng position) {
        this.pinnedPixel = null;
        this.position = position;
    }

    public void setPositionByPixels(int x, int y) {
        this.pinnedPixel = new Point(x, y);
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** The jump is drawn by nobody here; the marker stays where it is. */
    public boolean startAnimation() {
        return animation != null;
    }
}
