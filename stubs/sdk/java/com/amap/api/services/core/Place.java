// Stand-in for the AMap search services (not served; the server cannot be had): the one place
// these stand-ins know, from system properties (amap.lat, amap.lng, amap.province, amap.city,
// amap.district, amap.adcode, amap.citycode; defaults: a point in central Beijing), shared with
// the location stand-in.
package com.amap.api.services.core;

public final class Place {

    private Place() {
    }

    public static LatLonPoint point() {
        return new LatLonPoint(number("amap.lat", 39.908823), number("amap.lng", 116.397470));
    }

    public static String province() {
        return System.getProperty("amap.province", "北京市");
    }

    public static String city() {
        return System.getProperty("amap.city", "北京市");
    }

    public static String district() {
        return System.getProperty("amap.district", "东城区");
    }

    public static String cityCode() {
        return System.getProperty("amap.citycode", "010");
    }

    public static String adCode() {
        return System.getProperty("amap.adcode", "110101");
    }

    /** An address made from the coordinates: the area of the setting, then the point itself. */
    public static String addressOf(LatLonPoint point) {
        return province() + city() + district()
                + String.format(java.util.Locale.ROOT, "(%.6f,%.6f)", point.getLatitude(), point.getLongitude());
    }

    private static double number(String key, double fallback) {
        String value = System.getProperty(key);
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
