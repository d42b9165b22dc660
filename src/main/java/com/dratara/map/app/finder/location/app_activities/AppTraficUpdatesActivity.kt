/*
 * Shows a Google Map with the traffic layer on, an orange marker at a chosen place, and a tilted
 * close-up camera. The place comes from the last values held in BroadcastConstants (on create and
 * from the current-location card) or from a GeoName that GeoSuggesstionsActivity returns under
 * request code 2. userLatitude, userLongitude and userPlaceName are the shared state that the
 * marker and camera methods read. Because the map may become ready before or after a place is set,
 * onMapReady and each place source all draw, and the marker follows whichever comes last. Each
 * lifecycle event is forwarded by hand to the hosted MapView.
 */
package com.dratara.map.app.finder.location.app_activities

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.google.android.gms.ads.AdView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dratara.map.app.finder.location.R

import app.geonames.GeoName
import app.helpers.AdHelper
import app.helpers.BroadcastConstants

class AppTraficUpdatesActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Null until onMapReady; before then, the ?. calls make drawing the marker and moving the
     * camera do nothing.
     */
    var googleMap: GoogleMap? = null
    /**
     * A coordinate of exactly 0.0 means no location here: a point on the equator or the prime
     * meridian is never drawn.
     */
    var userLatitude = 0.0
    var userLongitude = 0.0
    var userPlaceName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_live_traffic)
        AdHelper.loadBannerAd(findViewById<AdView>(R.id.adView))
        initThisActivityViews(savedInstanceState)
        MapsInitializer.initialize(this)
        // Both the card and the text field open the picker instead of accepting typed input.
        findViewById<CardView>(R.id.cardViewSearch).setOnClickListener {
            goToPlacePicker()
        }
        findViewById<EditText>(R.id.editText).setOnClickListener {
            goToPlacePicker()
        }
    }

    /**
     * Request code 2 is the only code onActivityResult handles.
     */
    private fun goToPlacePicker(){
        startActivityForResult(
            Intent(this, GeoSuggesstionsActivity::class.java),
            2
        )
    }

    private fun initThisActivityViews(savedInstanceState: Bundle?){

        findViewById<ImageView>(R.id.ivBackMapTraffic).setOnClickListener {
            onBackPressed()
        }
        // Clearing the text leaves the current marker and camera unchanged.
        findViewById<ImageView>(R.id.clearBtn).setOnClickListener {
            findViewById<EditText>(R.id.editText).setText("")
        }

        findViewById<CardView>(R.id.cvCurrentLoc).setOnClickListener {
            userLatitude = BroadcastConstants.latitude
            userLongitude = BroadcastConstants.longitude
            userPlaceName = BroadcastConstants.address
            if (userLatitude != 0.0 && userLongitude != 0.0){
                addMarkerForGoogleMap()
                cameraAnimationWith3D()
            }
        }

        val mapViewTraffic= findViewById<MapView>(R.id.mapViewerTraffic)
        if (mapViewTraffic != null){
            // The hosted MapView must get lifecycle calls forwarded by hand; onStart is called
            // here once, and again from onRestart after a stop.
            mapViewTraffic.onCreate(savedInstanceState)
            mapViewTraffic.onStart()
            mapViewTraffic.getMapAsync(this)
        }

        // onMapReady draws the marker only if these values are non-zero when it runs.
        userLatitude=BroadcastConstants.latitude
        userLongitude=BroadcastConstants.longitude
        userPlaceName=BroadcastConstants.address
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is ignored unless the code is 2, the result is RESULT_OK, and the intent
        // carries a GeoName extra.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                val geoName = data?.getParcelableExtra<GeoName>(BroadcastConstants.GEONAME_CLASS_TO_ACTIVITY_RESULTS)
                if (geoName != null){
                    userLatitude=geoName.lat.toDouble()
                    userLongitude=geoName.lng.toDouble()
                    userPlaceName=geoName.name
                    if (userLatitude!=0.0 && userLongitude!=0.0){
                        addMarkerForGoogleMap()
                        cameraAnimationWith3D()
                    }
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap
        // The !! throws NullPointerException if the callback passes null; the lines after it use
        // ?. on the field.
        googleMap!!.setPadding(0, 0, 0, 10);
        this.googleMap?.uiSettings?.setCompassEnabled(false)
        this.googleMap?.uiSettings?.setMyLocationButtonEnabled(true)
        this.googleMap?.uiSettings?.setMapToolbarEnabled(false)
        // The traffic layer is the map feature this screen exists to show.
        this.googleMap?.setTrafficEnabled(true)
        if (userLatitude!=0.0 && userLongitude!=0.0){
            addMarkerForGoogleMap()
            cameraAnimationWith3D()
        }
    }

    private fun addMarkerForGoogleMap(){
        try {
            // clear() removes every marker first, so at most one marker is on the map; any
            // exception while adding it is swallowed.
            googleMap?.clear()
            googleMap?.apply {
                val options = MarkerOptions()
                val markerIcon = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)
                options.icon(markerIcon)
                options.title(userPlaceName)
                options.position(LatLng(userLatitude, userLongitude))
                addMarker(
                    options
                )
            }
        }catch (e:Exception){

        }
    }

    private fun cameraAnimationWith3D() {
        val location =
            LatLng(userLatitude, userLongitude)
        // CameraPosition takes target, zoom, tilt and bearing: zoom 16 at street level, tilted 62
        // degrees and turned 9 degrees counter-clockwise from north.
        val cameraPosition =
            CameraPosition(
                location,
                16F,
                62F,
                -9F
            )
        googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    override fun onPause() {
        // Each lifecycle override looks the MapView up again by id; the ?. makes it a no-op if the
        // layout has no such view.
        findViewById<MapView>(R.id.mapViewerTraffic)?.onPause()
        super.onPause()
    }

    override fun onResume() {
        findViewById<MapView>(R.id.mapViewerTraffic)?.onResume()
        super.onResume()
    }

    override fun onLowMemory() {
        findViewById<MapView>(R.id.mapViewerTraffic)?.onLowMemory()
        super.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The MapView saves its state into the same bundle that onCreate later hands back to
        // mapViewTraffic.onCreate.
        findViewById<MapView>(R.id.mapViewerTraffic)?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        findViewById<MapView>(R.id.mapViewerTraffic)?.onStop()
        super.onStop()
    }

    // onCreate started the MapView once; after a stop it is started again here.
    override fun onRestart() {
        super.onRestart()
        findViewById<MapView>(R.id.mapViewerTraffic)?.onStart()
    }

    override fun onDestroy() {
        // Destroying the MapView before super.onDestroy releases the map's resources while the
        // activity still exists.
        findViewById<MapView>(R.id.mapViewerTraffic)?.onDestroy()
        super.onDestroy()
    }

}
