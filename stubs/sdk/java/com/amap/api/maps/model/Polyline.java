// Stand-in for the AMap map SDK (not served): a line drawn on the map (kept in the map's list until
// removed).
package com.amap.api.maps.model;

import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final Collection<Polyline> onMap;

    public Polyline(PolylineOptions options, Collection<Polyline> onMap) {
        this.options = options;
        this.onMap = onMap;
    }

    public void remove() {
        onMap.remove(this);
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }
}
