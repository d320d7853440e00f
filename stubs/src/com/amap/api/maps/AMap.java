// Stand-in for AMap's map controller (com.amap.api.maps.AMap). It draws nothing: it keeps the camera, markers and
// circles, and runs the location layer: turning it on activates the LocationSource (after the current main-thread
// work, as a loaded map does), and a location handed back moves the camera there once (LOCATION_TYPE_LOCATE).
// A tap on the map (MapView click) reports the named place nearest the camera's centre, taken from the same
// class-path file "amap-pois.json" that the POI search stand-in reads.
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

    /** A tap at the centre of the map: tells the POI listener the nearest named place. */
    void tapCenter() {
        if (poiClickListener == null || cameraTarget == null) {
            return;
        }
        Poi nearest = null;
        double best = Double.MAX_VALUE;
        try (java.io.InputStream in = AMap.class.getClassLoader().getResourceAsStream("amap-pois.json")) {
            java.util.Scanner scanner = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A");
            org.json.JSONArray places = new org.json.JSONArray(scanner.hasNext() ? scanner.next() : "[]");
            for (int i = 0; i < places.length(); i++) {
                org.json.JSONObject place = places.getJSONObject(i);
                double dLat = place.getDouble("lat") - cameraTarget.latitude;
                double dLng = place.getDouble("lng") - cameraTarget.longitude;
                if (dLat * dLat + dLng * dLng < best) {
                    best = dLat * dLat + dLng * dLng;
                    nearest = new Poi(place.getString("title"), new LatLng(place.getDouble("lat"), place.getDouble("lng")),
                            place.getString("id"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the POI data amap-pois.json", e);
        }
        if (nearest != null) {
            poiClickListener.onPOIClick(nearest);
        }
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
