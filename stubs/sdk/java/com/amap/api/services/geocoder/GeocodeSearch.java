// Stand-in for the AMap search services (not served; the server cannot be had): geocoding answered
// from the input. A point gets an address made from its coordinates in the area of the setting (its
// street number at the point); a name gets the setting's point (see core.Place). Answers come on
// the main looper (posted) with rCode 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Place;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                LatLonPoint point = query.getPoint();
                RegeocodeAddress address = new RegeocodeAddress(Place.addressOf(point), Place.province(),
                        Place.city(), Place.district(), "", Place.adCode(), Place.cityCode(), new StreetNumber(point));
                listener.onRegeocodeSearched(new RegeocodeResult(query, address),
                        AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                List<GeocodeAddress> list = new ArrayList<>();
                list.add(new GeocodeAddress(query.getLocationName(), Place.point(), Place.adCode()));
                listener.onGeocodeSearched(new GeocodeResult(query, list), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
