// Stand-in for AMap's Circle (com.amap.api.maps.model.Circle): a circle drawn on the map.
package com.amap.api.maps.model;

public final class Circle {
    final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }
}
