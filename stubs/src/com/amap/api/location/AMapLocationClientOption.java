// Stand-in for AMap's AMapLocationClientOption (com.amap.api.location.AMapLocationClientOption): how to locate.
package com.amap.api.location;

/**
 * Stored mode never affects locating, unlike AMap.
 */
public class AMapLocationClientOption {
    AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
        return this;
    }

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }
}
