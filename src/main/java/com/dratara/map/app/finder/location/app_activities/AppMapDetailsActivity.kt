/*
 * Shows one place on a Google map and links it to a panorama screen and a wiki screen. onCreate
 * sets the layout and calls initViews, which reads a PlaceDetails extra into the fields, sets the
 * header and click listeners, and starts the MapView. The fields are filled before getMapAsync is
 * called, so they are ready when onMapReady later receives the map, stores it, adds the marker and
 * moves the camera. The MapView has no lifecycle of its own here: each activity callback below
 * forwards to it, and the map shows nothing without them. onClick uses the same fields to start
 * the panorama or wiki screen.
 */
package com.dratara.map.app.finder.location.app_activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dratara.map.app.finder.location.R
import app.helpers.AdHelper
import app.helpers.BroadcastConstants
import app.model.PlaceDetails
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory

class AppMapDetailsActivity : AppCompatActivity(), OnMapReadyCallback, View.OnClickListener
{

    // Used as the header text, the marker title and the extra sent to the wiki screen; it stays
    // null if no PlaceDetails arrived.
    var addressName: String? = null
    // Filled from placeUrl; when it is null, the panorama card shows a toast instead of opening a
    // screen.
    var imageForUser: String? = null
    // Null until onMapReady runs; the helpers call it with ?. so they do nothing before then.
    var googleMapForUser: GoogleMap?=null
    // 0.0 is the "no location" value that onMapReady checks before drawing anything.
    var userLatitude: Double = 0.0
    var userLongitude: Double = 0.0


    private fun animateCameraToGoogleMap()
    {

        val latLang = LatLng(userLatitude, userLongitude)

        // Arguments are target, zoom 12, tilt 5 degrees and bearing 10 degrees.
        val cameraPosition = CameraPosition(latLang, 12f, 5f, 10f)

        try {
            // moveCamera jumps to the position at once rather than animating to it.
            googleMapForUser?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViews(savedInstanceState: Bundle?)
    {
        val intentForParcel = intent

        if (intentForParcel != null) {

            // With no extra, the fields keep their defaults and the header keeps its layout text,
            // so onMapReady later skips the marker.
            val placeDetails: PlaceDetails? = intentForParcel.getParcelableExtra(
                BroadcastConstants.FROM_SV_MV)
            if (placeDetails != null) {
                userLatitude= placeDetails.placeLat
                userLongitude = placeDetails.placeLng

                addressName = placeDetails.placeName
                imageForUser = placeDetails.placeUrl
                val textView = findViewById<TextView>(R.id.tvHeaderMapViewer)
                textView.text = addressName

            }
        }

        findViewById<ImageView>(R.id.ivBackMapTraffic).setOnClickListener(this)
        findViewById<CardView>(R.id.cvStreetView).setOnClickListener(this)
        findViewById<CardView>(R.id.cvWiki).setOnClickListener(this)

       // Called before the MapView is used.
       MapsInitializer.initialize(this)
        // Runs the view's onCreate with the saved state, then onStart, because this activity has
        // no onStart override. getMapAsync then delivers the map to onMapReady.
        if (findViewById<MapView>(R.id.wikiViewer) != null) {
            findViewById<MapView>(R.id.wikiViewer)?.onCreate(savedInstanceState)
            findViewById<MapView>(R.id.wikiViewer)?.onStart()
            findViewById<MapView>(R.id.wikiViewer)?.getMapAsync(this)
        }

    }

    private fun markerToGoogleMap()
    {
        try
        {
            // Removing earlier markers means repeated calls leave exactly one marker.
            googleMapForUser?.clear()

            googleMapForUser?.let {

                it.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE))
                    .title(addressName)
                    .position(LatLng(userLatitude, userLongitude)))

            }
        }
        catch (e: Exception)
        {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews looks up views, or findViewById returns null.
        setContentView(R.layout.activity_app_map_view)
        initViews(savedInstanceState)

        AdHelper.loadBannerAd(findViewById(R.id.adView))
    }


    override fun onClick(view: View?)
    {
        // A null view gives a null id, which matches no branch.
        when(view?.id)
        {
            R.id.ivBackMapTraffic ->
            {
                     onBackPressed()
            }

            R.id.cvStreetView -> {
                if (imageForUser != null) {
                    val streetView = Intent(this, PanaromaViewActivity::class.java)
                    // The URL is sent under the literal key "IMAGE-URL".
                    streetView.putExtra("IMAGE-URL", imageForUser)
                    startActivity(streetView)
                } else
                    Toast.makeText(this, "Cannot show 360 View", Toast.LENGTH_SHORT).show()

            }

            R.id.cvWiki -> {
                // From the map view to the wiki view of the same place.
                val wikiView = Intent(this, AppWikiDetailsActivity::class.java)
                // addressName may be null here; it is passed as is.
                wikiView.putExtra(BroadcastConstants.FROM_MV_WV, addressName)
                startActivity(wikiView)
            }
        }

    }


    override fun onMapReady(googleMap: GoogleMap)
    {
        googleMapForUser = googleMap
        // Values are in pixels, so only the bottom edge gets 10 px of padding.
        googleMap.setPadding(0,0,0,10)
        val uiSettings = googleMap.uiSettings
        uiSettings.setMapToolbarEnabled(false)

        // If either coordinate is exactly 0.0, the place counts as missing. For example, lat 0.0
        // and lng 30.5 draws no marker and leaves the camera where it is.
        if (userLatitude != 0.0 && userLongitude != 0.0)
        {
            // The marker is placed first, then the camera moves onto the same LatLng.
            markerToGoogleMap()
            animateCameraToGoogleMap()
        }

    }


    override fun onPause()
    {
        // Pause, stop and destroy reach the MapView before super; resume and restart are forwarded
        // around super in the order shown.
        findViewById<MapView>(R.id.wikiViewer)?.onPause()
        super.onPause()
    }

    override fun onResume()
    {
        findViewById<MapView>(R.id.wikiViewer)?.onResume()
        super.onResume()
    }

    override fun onLowMemory()
    {
        findViewById<MapView>(R.id.wikiViewer)?.onLowMemory()
        super.onLowMemory()
    }

    override fun onStop()
    {
        findViewById<MapView>(R.id.wikiViewer)?.onStop()
        super.onStop()
    }

    // onCreate started the MapView once; after a stop it is started again here.
    override fun onRestart()
    {
        super.onRestart()
        findViewById<MapView>(R.id.wikiViewer)?.onStart()
    }

    override fun onDestroy()
    {
        findViewById<MapView>(R.id.wikiViewer)?.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        // The map's state goes into outState; onCreate passes it back to the MapView through
        // savedInstanceState.
        findViewById<MapView>(R.id.wikiViewer)?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }


}
