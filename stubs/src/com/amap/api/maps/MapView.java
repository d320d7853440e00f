// Stand-in for AMap's MapView (com.amap.api.maps.MapView). The real view draws map tiles with native code; this one
// is a plain View that owns the map controller and passes the screen's life cycle to it (destroying it stops the
// location layer); a click is a tap on the map's centre.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
        setClickable(true);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public AMap getMap() {
        return map;
    }

    @Override
    public boolean performClick() {
        map.tapCenter();
        return super.performClick();
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.deactivate();
    }
}
