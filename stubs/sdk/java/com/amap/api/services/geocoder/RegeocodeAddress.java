// Stand-in for the AMap search services (not served; the server cannot be had): the address found
// for a point.
package com.amap.api.services.geocoder;

/**
 * Holds an address's parts, all fixed by the constructor; each getter returns its field as given,
 * null included.
 */
public class RegeocodeAddress {
    private final String formatAddress;
    private final String province;
    private final String city;
    private final String district;
    private final String township;
    private final String adCode;
    private final String cityCode;
    private final StreetNumber streetNumber;

    public RegeocodeAddress(String formatAddress, String province, String city, String district,
                            String township, String adCode, String cityCode, StreetNumber streetNumber) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
        this.township = township;
        this.adCode = adCode;
        this.cityCode = cityCode;
        this.streetNumber = streetNumber;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }
}
