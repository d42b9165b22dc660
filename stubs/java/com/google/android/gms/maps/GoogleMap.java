// Stand-in for Google Play services' GoogleMap: the real map renders through the Play services app,
// which no host here has. It keeps markers, camera, traffic flag and style, and shows each marker
// as a TextView in its MapView.
package com.google.android.gms.maps;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private OnMapClickListener onMapClickListener;
    private boolean trafficEnabled;
    private MapStyleOptions mapStyle;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        TextView markerView = new TextView(mapView.getContext());
        markerView.setText(marker.getTitle());
        markerView.setTag(marker);
        mapView.addView(markerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return marker;
    }

    /**
     * Removes every marker; the MapView holds nothing else.
     */
    public void clear() {
        mapView.removeAllViews();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.cameraPosition;
    }

    // No animation here: the camera moves at once.
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    // Padding only moves the drawn map controls, which this stand-in has none of.
    public void setPadding(int left, int top, int right, int bottom) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    /**
     * A null style restores the default look.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        // Always true here; the real map returns false when the style cannot be parsed.
        return true;
    }

    /**
     * Maps a tap dx, dy pixels from the view's centre (y north) to a point around the camera
     * target, at the scale of a 256-pixel world tile at the camera's zoom.
     */
    void click(float dx, float dy) {
        if (onMapClickListener == null) {
            return;
        }
        // The mapping is linear in latitude, unlike the real map's Mercator projection. At zoom 2
        // a pixel is 360 / 1024 ≈ 0.35 degrees.
        double degreesPerPixel = 360.0 / (256 * Math.pow(2, cameraPosition.zoom));
        LatLng target = cameraPosition.target;
        onMapClickListener.onMapClick(new LatLng(target.latitude + dy * degreesPerPixel,
                target.longitude + dx * degreesPerPixel));
    }
}
