// Stand-in for AMap's CircleOptions (com.amap.api.maps.model.CircleOptions): centre, radius (metres) and colours of a circle.
package com.amap.api.maps.model;

public final class CircleOptions {
    LatLng center;
    double radius;
    int strokeColor;
    float strokeWidth;
    int fillColor;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }
}
