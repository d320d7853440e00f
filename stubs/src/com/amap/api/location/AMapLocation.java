// Stand-in for AMap's location fix (com.amap.api.location.AMapLocation): a Location with AMap's error code (0 = a
// good fix) and the name of the place at the fix.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;
    private final String poiName;

    AMapLocation(double latitude, double longitude, String poiName, int errorCode, String errorInfo) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        this.poiName = poiName;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getPoiName() {
        return poiName;
    }
}
