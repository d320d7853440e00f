// Stand-in for AMap's BitmapDescriptor (com.amap.api.maps.model.BitmapDescriptor): the picture of a marker or location dot.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
