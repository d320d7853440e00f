// Stand-in for AMap's map controller (com.amap.api.maps.AMap). It draws nothing: it keeps the camera, markers and
// circles, and runs the location layer: turning it on activates the LocationSource (after the current main-thread
// work, as a loaded map does), and a location handed back moves the camera there once (LOCATION_TYPE_LOCATE).
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public static final int LOCATION_TYPE_LOCATE = 1;

    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    final List<Marker> markers = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    LatLng cameraTarget;
    float zoom = 10f;
    OnPOIClickListener poiClickListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean activated;
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;
    private boolean located;

    private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            myLocation = location;
            if (location != null && !(myLocationType == LOCATION_TYPE_LOCATE && located)) {
                located = true;
                cameraTarget = new LatLng(location.getLatitude(), location.getLongitude());
            }
        }
    };

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnPOIClickListener(OnPOIClickListener listener) {
        this.poiClickListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        this.locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (myLocationEnabled && !activated && locationSource != null) {
                    activated = true;
                    locationSource.activate(myLocationListener);
                } else if (!myLocationEnabled) {
                    deactivate();
                }
            }
        });
    }

    public void setMyLocationType(int type) {
        this.myLocationType = type;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public void clear() {
        markers.clear();
        circles.clear();
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        zoom = update.zoom;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    /** Called when the map ends: a running location source is stopped. */
    void deactivate() {
        myLocationEnabled = false;
        if (activated) {
            activated = false;
            located = false;
            locationSource.deactivate();
        }
    }

    public interface OnPOIClickListener {
        void onPOIClick(Poi poi);
    }
}
