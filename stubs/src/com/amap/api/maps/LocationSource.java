// Stand-in for AMap's LocationSource (com.amap.api.maps.LocationSource): the app's source of the map's own location;
// the map activates it when the location layer is turned on and deactivates it when the layer goes off or the map ends.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
