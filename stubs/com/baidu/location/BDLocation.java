package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's fix (the SDK is a device service that cannot run here).
 */
public class BDLocation {
    private double latitude;
    private double longitude;
    private String coorType;
    private int locType;
    private String cityCode;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** 61 GPS, 161 network, 66 offline, 63 network error, 167 no fix. */
    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public String toString() {
        return "BDLocation{" + latitude + "," + longitude + " " + coorType + " type=" + locType + " city=" + cityCode + "}";
    }
}
