// Stand-in for AMap's UiSettings (com.amap.api.maps.UiSettings): which map controls show.
package com.amap.api.maps;

public final class UiSettings {
    boolean myLocationButtonEnabled = true;
    boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
