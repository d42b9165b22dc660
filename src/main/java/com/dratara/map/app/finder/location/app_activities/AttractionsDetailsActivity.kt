/*
 * Shows one place, received as a PlaceLocation extra, on an embedded MapView with a marker, and
 * lets the user switch between night and normal styling, flip the camera between a flat and a
 * tilted view, and share the coordinates. initViews reads the extra, looks up a display name for
 * the coordinates, starts the MapView and asks for the map. onMapReady stores the GoogleMap, and
 * the marker and camera steps run only after that. Each later lifecycle callback is forwarded to
 * the MapView, which is looked up by id every time.
 */
package com.dratara.map.app.finder.location.app_activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.dratara.map.app.finder.location.R
import app.helpers.AdHelper
import app.helpers.GeocoderUtils
import app.model.PlaceLocation
import app.model.SavedLocation
import com.google.android.gms.maps.CameraUpdateFactory

class AttractionsDetailsActivity : AppCompatActivity(), OnMapReadyCallback, View.OnClickListener{
     /**
      * Stays null until onMapReady, so map calls made through ?. before then are skipped.
      */
     var userMap: GoogleMap? = null
    /**
     * 0.0 stands for no location; both coordinates keep it when the extra is missing.
     */
    private var userLatitude = 0.0
    private var userLongitude = 0.0
    /**
     * True while the camera is flat, when the button label offers "3D".
     */
    private var twoDNotation = true
    private var userNormalMapType = true
    /**
     * Shown as the marker title and put into the share text when no extra arrived.
     */
    private var name = "Place Name"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nearby_extended)
        initViews(savedInstanceState)
        AdHelper.loadBannerAd(findViewById(R.id.adView))
    }



    private fun initViews(savedInstanceState: Bundle?) {
        // The key must match the one the sender used. The header shows the place's own address,
        // while locationTv shows the name looked up from the coordinates.
        val data = intent.getParcelableExtra<PlaceLocation?>("FORESQUARE")
        if (data != null) {
            userLatitude = data.placeLatitude
            userLongitude = data.placeLongitude
            findViewById<TextView>(R.id.tvHeaderMapViewer).text = data.getPlaceAddress()

            name = GeocoderUtils.getAddressFromLocation(this, userLatitude, userLongitude)
            findViewById<TextView>(R.id.locationTv).text = name
        }
        MapsInitializer.initialize(this)
        val mapView = findViewById<MapView?>(R.id.mapViewerTraffic)

        if (mapView != null) {
            // A MapView needs onCreate with the saved state before getMapAsync. It is started here
            // because the activity does not forward onStart itself.
            mapView.onCreate(savedInstanceState)
            mapView.onStart()
            mapView.getMapAsync(this)
        }

        findViewById<ImageView>(R.id.ivBackMapTraffic).setOnClickListener(this)
        findViewById<CardView>(R.id.cvMapType).setOnClickListener(this)
        findViewById<CardView>(R.id.cvTwoD).setOnClickListener(this)
        findViewById<CardView>(R.id.cvShare).setOnClickListener(this)

    }
    override fun onMapReady(userMap: GoogleMap?) {
        this.userMap = userMap
        userMap!!.setPadding(0,0,0,10)
        // Toggle the map's built-in UI controls
        userMap?.uiSettings?.setCompassEnabled(false)
        userMap?.uiSettings?.setMyLocationButtonEnabled(true)
        userMap?.uiSettings?.setMapToolbarEnabled(false)
        // A coordinate of exactly 0.0 counts as missing, so a place on the equator or the prime
        // meridian gets no marker and no camera move.
        if (userLatitude != 0.0 && userLongitude != 0.0) {
            markerToGoogleMap()
            // Starts flat, which matches the initial value of twoDNotation.
            animationAffect2D()


        }
    }
    private fun markerToGoogleMap() {
        try {
            // Clearing first leaves at most one marker on the map.
            userMap?.clear()

            if (userMap != null) {
                val markers = MarkerOptions().apply {
                    // Marker label
                    title(name)
                    this.position(
                        LatLng(
                            userLatitude,
                            userLongitude
                        )
                    )
                }
                userMap?.addMarker(markers)

            }
        } catch (e: Exception) {
        }

    }
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBackMapTraffic -> {
                onBackPressed()
            }
            R.id.cvMapType -> {
                // Night style comes from a raw JSON style resource, and setMapStyle(null) brings
                // back the default look. The flag and the label change even while userMap is still
                // null.
                if (userNormalMapType) {
                    userMap?.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            this,
                            R.raw.map_style_night
                        )
                    )
                    userNormalMapType = false

                    Glide.with(this).load(R.drawable.ic_night_mode).into(findViewById(R.id.mapIv))
                    findViewById<TextView>(R.id.tvMapType).text = "Night Map"
                    findViewById<TextView>(R.id.tvMapType).setTextColor(resources.getColor(R.color.colorWhite))

                } else {
                    userNormalMapType = true
                    userMap?.setMapStyle(null)

                    Glide.with(this).load(R.drawable.ic_map_type_icon).into(findViewById(R.id.mapIv))
                    findViewById<TextView>(R.id.tvMapType).setTextColor(resources.getColor(R.color.colorBlack))
                    findViewById<TextView>(R.id.tvMapType).text = "Normal Map"

                }

            }
            R.id.cvTwoD -> {

                // First tap: true becomes false, the camera tilts to 62° with bearing -9°, and the
                // label becomes "2D". A second tap restores tilt 10° and bearing 0°.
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
                        name
                    )
                )
            }

        }
    }
    private fun animationAffect2D() {

        // Zoom 14 with a slight 10° tilt. moveCamera jumps to this position without animating.
        val cameraPosition =
            CameraPosition.builder().target(LatLng(userLatitude, userLongitude)).zoom(14f).tilt(10f)
                .bearing(0f).build()

        // Move the camera to the built position
        userMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        Glide.with(this@AttractionsDetailsActivity).load(R.drawable.ic_icon_threed)
            .into(findViewById(R.id.ivDimen))
        findViewById<TextView>(R.id.tvTwoD).text = "3D"
    }

    private fun animationAffect3D() {
        val cameraPosition =
            CameraPosition.builder().target(LatLng(userLatitude, userLongitude)).zoom(14f).tilt(62f)
                .bearing(-9f).build()

        // Move the camera to the built position
        userMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        Glide.with(this).load(R.drawable.ic_icon_twod).into(findViewById(R.id.ivDimen))
        findViewById<TextView>(R.id.tvTwoD).text = "2D"
    }
    private fun shareAddressOfUser(appLocation: SavedLocation) {
        try {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
            }
            val shareBody =
                " " + appLocation.appLatitude + " , " + appLocation.appLongitude + "\n" + appLocation.appAddress + "\n https://maps.google.com/maps?q=" + appLocation.appLatitude + "+" + appLocation.appLongitude
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Check this Nearby Place on map")
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            // The chooser lists the apps that accept text/plain, and any exception thrown while
            // starting it is only printed.
            startActivity(Intent.createChooser(sendIntent, "Share using..."))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Each of these overrides passes the activity's lifecycle event on to the MapView, which needs
     * them to manage its resources.
     */
    override fun onLowMemory() {
        findViewById<MapView?>(R.id.mapViewerTraffic)?.onLowMemory()

        super.onLowMemory()
    }

    override fun onResume() {
        findViewById<MapView?>(R.id.mapViewerTraffic)?.onResume()
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        findViewById<MapView?>(R.id.mapViewerTraffic)?.onSaveInstanceState(outState)

        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        findViewById<MapView?>(R.id.mapViewerTraffic)?.onPause()

        super.onPause()
    }

    override fun onStop() {
        findViewById<MapView?>(R.id.mapViewerTraffic)?.onStop()

        super.onStop()
    }

    // onCreate started the MapView once; after a stop it is started again here.
    override fun onRestart() {
        super.onRestart()
        findViewById<MapView?>(R.id.mapViewerTraffic)?.onStart()
    }

    override fun onDestroy() {
        findViewById<MapView?>(R.id.mapViewerTraffic)?.onDestroy()
        super.onDestroy()
    }

}
