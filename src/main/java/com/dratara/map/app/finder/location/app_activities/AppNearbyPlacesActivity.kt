/*
 * Lists venues near the position stored in BroadcastConstants.latitude and longitude. onCreate
 * sets the layout and calls initNearbyViews, which copies the coordinates and sets up the list. It
 * then either starts fetchDataFromApi or hides the progress bar and shows a toast.
 * fetchDataFromApi enqueues one Retrofit call with a VenueResponseCallback and keeps it in
 * venueCall, so onDestroy can cancel it. The callback hides the progress bar and fills the
 * RecyclerView with a VenueAdapter, and a tapped venue opens AttractionsDetailsActivity with a
 * PlaceLocation.
 */
package com.dratara.map.app.finder.location.app_activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratara.map.app.finder.location.R
import com.dratara.map.app.finder.location.adapters.VenueAdapter
import app.foursquare.FoursquareApi
import app.foursquare.FoursquareClient
import app.foursquare.Venue
import app.foursquare.VenueClickListener
import app.foursquare.VenueResponse
import app.helpers.AdHelper
import app.helpers.BroadcastConstants
import app.model.PlaceLocation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppNearbyPlacesActivity : AppCompatActivity()
{
    var userLatitude: Double = 0.0
    var userLongitude: Double = 0.0
    /**
     * Set only after a request is enqueued; it stays null when the coordinates were missing, so
     * onDestroy cancels nothing.
     */
    private var venueCall: Call<VenueResponse>? = null


    /**
     * Holds the activity until the request ends; onDestroy cancels the request, and a cancelled
     * request touches no view.
     */
    class VenueResponseCallback(private val activity: AppNearbyPlacesActivity) : Callback<VenueResponse> {

        override fun onFailure(call: Call<VenueResponse>, t: Throwable) {
            // A cancel from onDestroy arrives here as a failure, so it returns before any view of
            // the destroyed activity is touched.
            if (call.isCanceled) return
            activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            Toast.makeText(activity, "Cannot get Data. ", Toast.LENGTH_LONG).show()
        }

        override fun onResponse(call: Call<VenueResponse>, response: Response<VenueResponse>) {
            // The progress bar is hidden for any response. A non-success HTTP code leaves the list
            // empty and shows no toast.
            activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            if (response.isSuccessful) {
                response.body()?.let {

                    // The venues list is handed to the adapter as an ArrayList.
                    val venueList =it.response.venues as ArrayList<Venue>
                    val adapter = VenueAdapter(
                        venueList,
                        activity,
                        VenueItemClickListener(
                            this
                        )
                    )
                    activity.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                }

            }

        }

        /**
         * It reaches the activity through the callback's activity field to start the next screen.
         */
        private class VenueItemClickListener internal constructor(callbackData : VenueResponseCallback) : VenueClickListener {
            private val callback: VenueResponseCallback =callbackData
            override fun onItemClicked(venue: Venue?) {
                // Only the venue's lat, lng and name are carried over, packed into a
                // PlaceLocation.
                val placeLocation = PlaceLocation(
                    venue!!.location.lat, venue.location.lng, venue.name
                        )
                // move to this activity passing place location
                val startPlaceDetailsActivity = Intent(
                        callback.activity,
                        AttractionsDetailsActivity::class.java
                    )
                // The place is sent under the literal key "FORESQUARE".
                startPlaceDetailsActivity.putExtra(
                        "FORESQUARE",
                        placeLocation
                    )
                callback.activity.startActivity(startPlaceDetailsActivity)
            }
        }
    }

    private fun initNearbyViews()
    {
        userLatitude = BroadcastConstants.latitude
        userLongitude = BroadcastConstants.longitude
        findViewById<ImageView>(R.id.ivBackMapTraffic).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                 onBackPressed()
            }

        })

        // A span count of 1 makes the grid a single-column list.
        val layoutManager = GridLayoutManager(this, 1)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager

        // If either coordinate is exactly 0.0, no request is made; for example, 0.0 and 67.0 go
        // straight to the toast.
        if(userLatitude!= 0.0&& userLongitude!= 0.0)
        {
            fetchDataFromApi()
        }
        else{
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            Toast.makeText(this, "Cannot get Data. ", Toast.LENGTH_LONG).show()
        }

    }

    private fun fetchDataFromApi() {

        // The service interface is built from the Retrofit instance that
        // FoursquareClient.getInstance() returns.
        val apiService = FoursquareClient.getInstance().create(FoursquareApi::class.java)
        // The first argument joins the coordinates with a comma, so 24.86 and 67.0 become
        // "24.86,67.0". The id and secret come from string resources, and the last three fixed
        // strings are passed as they stand.
        val call = apiService.getForesquareNearbyPlaces(
            "$userLatitude,$userLongitude",
            getString(R.string.foresquare_client_id),
            getString(R.string.foresquare_secret_id),
            "20200125",
            "40",
            "1000"
        )
        // enqueue returns at once and reports to the callback later.
        call.enqueue(VenueResponseCallback(this))
        venueCall = call
    }

    override fun onDestroy() {
        // The cancel happens before super, so a late callback sees isCanceled and leaves the views
        // alone.
        venueCall?.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_nearby_places)
        initNearbyViews()

        AdHelper.loadBannerAd(findViewById(R.id.adView))
        }

}
