// Stand-in for Google Play services' MapView: the real map renders through the Play services app,
// which no host here has. Each marker shows as a plain child TextView (its tag is the Marker), and a
// tap on the view is reported as a map click.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The map is handed over later on the main looper, as a real map becomes ready after a while.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tap's offset from the centre, with y pointing north.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            map.click(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY());
        }
        // Every touch is consumed and only the lift reports a click, so no drag or pinch moves the
        // camera, unlike the real map.
        return true;
    }

    // Lifecycle calls the activities forward; nothing here needs them.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
