package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's request options (the SDK is a device service that cannot
 * run here). Only the coordinate type and the scan span change what the stand-in reports.
 */
public class LocationClientOption {
    String coorType = "gcj02";
    int scanSpan;

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean value) {
    }

    public void setOpenGps(boolean value) {
    }

    public void setLocationNotify(boolean value) {
    }

    public void setIsNeedLocationDescribe(boolean value) {
    }

    public void setIsNeedLocationPoiList(boolean value) {
    }

    public void setIgnoreKillProcess(boolean value) {
    }

    public void SetIgnoreCacheException(boolean value) {
    }

    public void setEnableSimulateGps(boolean value) {
    }
}
