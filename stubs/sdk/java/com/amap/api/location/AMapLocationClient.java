// Stand-in for the AMap location SDK (not served): the device's position source.
// startLocation() answers on the main looper (posted) with a fix read from system properties:
//   amap.lat / amap.lng          position (default: a point in central Beijing)
//   amap.province, amap.city, amap.district, amap.adcode, amap.address   address of that point
//   amap.fail = "true"           answer with an error (errorCode 12, errorInfo set) instead
// With onceLocation off it answers again every interval until stopLocation()/onDestroy().
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Place;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable answer = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(1000, option.getInterval()));
            }
            if (listener != null) {
                listener.onLocationChanged(currentFix(option.isNeedAddress()));
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(answer);
        started = true;
        handler.post(answer);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(answer);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The fix the settings describe; also used by the map's my-location layer. */
    public static AMapLocation currentFix(boolean withAddress) {
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        if ("true".equals(System.getProperty("amap.fail"))) {
            location.setErrorCode(12);
            location.setErrorInfo("location failed (amap.fail=true)");
            return location;
        }
        LatLonPoint point = Place.point();
        location.setLatitude(point.getLatitude());
        location.setLongitude(point.getLongitude());
        if (withAddress) {
            location.setProvince(Place.province());
            location.setCity(Place.city());
            location.setDistrict(Place.district());
            location.setAdCode(Place.adCode());
            location.setAddress(System.getProperty("amap.address", "北京市东城区东长安街"));
        }
        return location;
    }
}
