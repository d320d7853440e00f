// Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient). No location service is reached:
// the device's place is set by the Java system properties "amap.lat", "amap.lng" (degrees) and "amap.poi" (the name
// of the place there). When they are not set, the place is a fixed default: the Shenzhen Civic Center
// (22.543096, 114.057865, "深圳市民中心"). Once started, the client hands the listener a fix after the current
// main-thread work, until it is stopped; a latitude or longitude that is not a number gives a failed fix
// (error code 1).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    static final double DEFAULT_LAT = 22.543096;
    static final double DEFAULT_LNG = 114.057865;
    static final String DEFAULT_POI = "深圳市民中心";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (started && listener != null) {
                listener.onLocationChanged(currentFix());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentFix() {
        String lat = System.getProperty("amap.lat");
        String lng = System.getProperty("amap.lng");
        String poi = System.getProperty("amap.poi");
        if (lat == null && lng == null) {
            return new AMapLocation(DEFAULT_LAT, DEFAULT_LNG, poi != null ? poi : DEFAULT_POI, 0, "success");
        }
        try {
            return new AMapLocation(Double.parseDouble(lat), Double.parseDouble(lng), poi != null ? poi : "", 0, "success");
        } catch (RuntimeException e) {
            return new AMapLocation(0, 0, "", 1, "location parameters invalid: amap.lat=" + lat + " amap.lng=" + lng);
        }
    }
}
