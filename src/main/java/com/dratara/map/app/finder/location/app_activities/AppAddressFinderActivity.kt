/*
 * Shows one location on an embedded MapView with an orange marker, and lets the user tap the map
 * to pick a new point, reload the point held in BroadcastConstants, switch between a flat and a
 * tilted camera, and share the point as text. initViews seeds the coordinates and address and asks
 * for the map. onMapReady draws the marker and places the camera once the map exists.
 * userLatitude, userLongitude and placeNameOfGps are the shared state that the marker, camera,
 * label and share code all read. Each lifecycle callback is forwarded to the MapView so it stays
 * in step with the activity.
 */
package com.dratara.map.app.finder.location.app_activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dratara.map.app.finder.location.R
import app.model.SavedLocation
import app.helpers.AdHelper
import app.helpers.BroadcastConstants
import app.helpers.GeocoderUtils
import kotlinx.android.synthetic.main.activity_app_location.*

class AppAddressFinderActivity : AppCompatActivity(), OnMapReadyCallback, View.OnClickListener,
    OnMapClickListener {

    // The current point. A value of 0.0 in either coordinate counts as no location, and then no
    // marker or camera move happens.
    private var userLatitude = 0.0
    private var userLongitude = 0.0
    private var placeNameOfGps: String? = null
    private var userMap: GoogleMap? = null
    // True while the camera is flat. cvTwoD flips it, and animationAffect2D sets it back to true.
    private var twoDNotation = true
    private var isNormalType = true

    private fun animationAffect2D() {
        // The flat view uses zoom 14, tilt 10 degrees and bearing 0. moveCamera jumps there at
        // once without animating.
        val update = CameraPosition(LatLng(userLatitude, userLongitude), 14f, 10f, 0f)
        userMap?.moveCamera(CameraUpdateFactory.newCameraPosition(update))
        Glide.with(this)
            .load(R.drawable.ic_icon_threed).into(ivDimen)
        // The icon and label show the mode the next tap would switch to, so the flat view shows
        // "3D".
        tvTwoD.text = "3D"
        twoDNotation = true
    }

    private fun animationAffect3D() {
        // The tilted view uses zoom 14, tilt 62 degrees and bearing -9. The flag is not set here;
        // onClick clears it before calling this.
        val update = CameraPosition(LatLng(userLatitude, userLongitude), 14f, 62f, -9f)
        userMap?.moveCamera(CameraUpdateFactory.newCameraPosition(update))
        Glide.with(this)
            .load(R.drawable.ic_icon_twod).into(ivDimen)
        tvTwoD.text = "2D"
    }

    // This must run after setContentView, because the synthetic view properties look up views in
    // the inflated layout.
    private fun initViews(savedInstanceState: Bundle?) {
        userLatitude = BroadcastConstants.latitude
        userLongitude = BroadcastConstants.longitude
        placeNameOfGps = BroadcastConstants.address

        locationTv.text = placeNameOfGps.toString()
        valueLatitude.text = userLatitude.toString()
        valueLongitude.text = userLongitude.toString()

        MapsInitializer.initialize(this)
        // The MapView is created, then started, then asked for the map. onMapReady arrives later,
        // so the camera cannot be placed here.
        if (mapViewerTraffic != null) {
            mapViewerTraffic.onCreate(savedInstanceState)
            mapViewerTraffic.onStart()
            mapViewerTraffic.getMapAsync(this)
        }
        // Click Listeners
        ivBackMapTraffic.setOnClickListener(this)
        cvMapType.setOnClickListener(this)
        cvTwoD.setOnClickListener(this)
        cvShare.setOnClickListener(this)
    }

    private fun markerToGoogleMap() {
        try {
            // removing previous markers.
            userMap?.clear()
            userMap?.let {
                // adding marker to latLang on android google map.
                val options = MarkerOptions()
                options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE))
                options.title(placeNameOfGps)
                options.position(LatLng(userLatitude, userLongitude))
                it.addMarker(options)
            }
        } catch (e: Exception) {
        }
    }

    private fun shareAddressOfUser(location: SavedLocation) {
        try {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            // For example, 1.5 and 2.5 give " 1.5 , 2.5", then the address, then a maps URL with
            // q=1.5+2.5.
            val linkText =
                " ${location.appLatitude} , ${location.appLongitude}\n${location.appAddress}" +
                        "\n https://maps.google.com/maps?q=${location.appLatitude}+${location.appLongitude}"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Check this Location on map")
            sendIntent.putExtra(Intent.EXTRA_TEXT, linkText)
            startActivity(Intent.createChooser(sendIntent, "Share using..."))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.ivBackMapTraffic -> {
                onBackPressed()
            }

            // This re-reads the shared location and redraws it. Unlike onMapClick, it does not
            // update the three text labels.
            R.id.cvMapType -> {
                // Changing Latest Lat Long
                userLatitude = BroadcastConstants.latitude
                userLongitude = BroadcastConstants.longitude
                placeNameOfGps = BroadcastConstants.address
                if (userLatitude != 0.0 && userLongitude != 0.0) {
                    markerToGoogleMap()
                    animationAffect2D()
                }
            }

            R.id.cvTwoD -> {
                // Starting flat, the first tap tilts the camera and shows "2D", and the second tap
                // returns to the flat view.
                if (twoDNotation) {
                    twoDNotation = false
                    animationAffect3D()
                } else {
                    twoDNotation = true
                    animationAffect2D()
                }
            }
            R.id.cvShare -> {
                shareAddressOfUser(
                    SavedLocation(
                        userLatitude,
                        userLongitude,
                        placeNameOfGps
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_location)
        initViews(savedInstanceState)
        AdHelper.loadBannerAd(adView)
    }

    override fun onLowMemory() {
        mapViewerTraffic?.onLowMemory()
        super.onLowMemory()
    }

    override fun onMapClick(latLng: LatLng?) {
        latLng?.let {
            userLatitude = it.latitude
            userLongitude = it.longitude
            // The address is looked up for the tapped point before the zero check. The labels
            // change only when neither coordinate is 0.0.
            placeNameOfGps = GeocoderUtils.getAddressFromLocation(this, userLatitude, userLongitude)
            if (userLatitude != 0.0 && userLongitude != 0.0) {
                markerToGoogleMap()
                animationAffect2D()
                locationTv.text = placeNameOfGps.toString()
                valueLatitude.text = userLatitude.toString()
                valueLongitude.text = userLongitude.toString()
            }
        }
    }

    // The marker and camera for the point seeded in initViews are set here, once a map object
    // exists.
    override fun onMapReady(googleMap: GoogleMap?) {
        userMap = googleMap
        // Map Padding
        userMap!!.setPadding(0, 0, 0, 10)
        // Map UI controls
        userMap?.uiSettings?.isCompassEnabled = false
        userMap?.uiSettings?.isMyLocationButtonEnabled = true
        userMap?.uiSettings?.isMapToolbarEnabled = false
        userMap?.setOnMapClickListener(this)

        if (userLatitude != 0.0 && userLongitude != 0.0) {
            markerToGoogleMap()
            animationAffect2D()
        }
    }

    // MapView needs each lifecycle event forwarded in order, or it will not render or release its
    // resources correctly.
    override fun onPause() {
        if (mapViewerTraffic != null) {
            mapViewerTraffic?.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        if (mapViewerTraffic != null) {
            mapViewerTraffic?.onResume()
        }
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (mapViewerTraffic != null) {
            mapViewerTraffic?.onSaveInstanceState(outState)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        if (mapViewerTraffic != null) {
            mapViewerTraffic?.onStop()
        }
        super.onStop()
    }

    // onCreate started the MapView once; after a stop it is started again here.
    override fun onRestart() {
        super.onRestart()
        mapViewerTraffic?.onStart()
    }

    // Destroying the MapView releases the map it holds.
    override fun onDestroy() {
        mapViewerTraffic?.onDestroy()
        super.onDestroy()
    }
}
