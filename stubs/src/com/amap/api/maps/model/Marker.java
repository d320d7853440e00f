// Stand-in for AMap's Marker (com.amap.api.maps.model.Marker): a marker placed on the map.
package com.amap.api.maps.model;

public final class Marker {
    final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
