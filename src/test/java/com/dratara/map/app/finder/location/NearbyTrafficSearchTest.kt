/*
 * Exercises the nearby-places, place-detail, traffic-map and place-search activities against a
 * MockWebServer set up by WebApiStandIn.start(), with a fix already in BroadcastConstants. Web
 * calls run on OkHttp dispatcher threads. awaitWebCalls therefore spins the main looper until that
 * client's dispatcher has no running call, so the Retrofit callbacks have run. rows lays out a
 * RecyclerView so its row views exist, and markers reads map markers back from the child views
 * they tag. Each test builds an activity with setup(), waits for the calls, then checks views,
 * started intents and activity results. The traffic tests carry the search screen's result back by
 * hand through receiveResult.
 */
package com.dratara.map.app.finder.location

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.foursquare.FoursquareClient
import app.geonames.GeoName
import app.geonames.GeoNamesClient
import app.helpers.BroadcastConstants
import app.model.PlaceLocation
import app.standin.WebApiStandIn
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.request.RequestOptions
import com.dratara.map.app.finder.location.app_activities.AppNearbyPlacesActivity
import com.dratara.map.app.finder.location.app_activities.AppTraficUpdatesActivity
import com.dratara.map.app.finder.location.app_activities.AttractionsDetailsActivity
import com.dratara.map.app.finder.location.app_activities.GeoSuggesstionsActivity
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import java.util.Locale
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** Jobs 7, 8 and 9: nearby places, live traffic and place search against the stand-in web APIs. */
@RunWith(RobolectricTestRunner::class)
class NearbyTrafficSearchTest {

    /**
     * A fresh server for each test. Some tests shut it down early to force the failure path, and
     * tearDown shuts it down at the end.
     */
    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        // The server is started before any activity is built, so the first requests from the
        // Foursquare and GeoNames clients reach it.
        server = WebApiStandIn.start()
        // The flags come from a web host: Glide may only look in its cache, so they fail offline.
        Glide.init(RuntimeEnvironment.getApplication(),
            GlideBuilder().setDefaultRequestOptions(RequestOptions().onlyRetrieveFromCache(true)))
        // This preset fix is what the nearby request and the traffic marker use. Tests set
        // latitude to 0.0 to take the no-fix path.
        BroadcastConstants.latitude = 51.5074
        BroadcastConstants.longitude = -0.1278
        BroadcastConstants.address = "Charing Cross"
    }

    @After
    fun tearDown() {
        server.shutdown()
        Glide.tearDown()
    }

    @Test
    fun nearbyPlacesListsTheVenuesNearTheFixAndShowsOneOnTheMap() {
        val logged = mutableListOf<String>()
        // Collects OkHttp's log messages through the logger named after OkHttpClient, so the
        // logged query string can be checked.
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        })
        val nearby = Robolectric.buildActivity(AppNearbyPlacesActivity::class.java).setup().get()
        // Waits until the nearby-places call and its callback are done before reading the log and
        // the list.
        awaitWebCalls(FoursquareClient.retrofit)
        // The request is logged with its client secret masked.
        val secret = nearby.getString(R.string.foresquare_secret_id)
        // Both conditions must hold: the masked form appears, and the raw secret from resources
        // appears in no message.
        assertTrue(logged.any { "client_secret=***" in it } && logged.none { secret in it })

        val rows = rows(nearby.findViewById(R.id.recyclerView))
        // The rows keep the order of the server's response. Row 2 is used below to check the
        // address line.
        assertEquals(listOf("Trafalgar Square", "The National Gallery", "London Eye", "Big Ben"),
            rows.map { it.findViewById<TextView>(R.id.tvVenueName).text.toString() })
        assertEquals("Westminster Bridge Rd", rows[2].findViewById<TextView>(R.id.tvVenueAddress).text.toString())

        // Tapping the second row starts the details screen with that venue's PlaceLocation under
        // the key "FORESQUARE". Its placeAddress holds the venue name.
        rows[1].performClick()
        val intent = shadowOf(nearby).nextStartedActivity
        assertEquals(AttractionsDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals("The National Gallery", intent.getParcelableExtra<PlaceLocation>("FORESQUARE")!!.placeAddress)
        // The details screen is built from the same intent. idle lets the map's ready callback
        // run, so the header and the single marker are in place.
        val details = Robolectric.buildActivity(AttractionsDetailsActivity::class.java, intent).setup().get()
        idle()
        assertEquals("The National Gallery", details.findViewById<TextView>(R.id.tvHeaderMapViewer).text.toString())
        assertEquals(listOf(LatLng(51.5089, -0.1283)), markers(details).map { it.position })

        val mapType = details.findViewById<TextView>(R.id.tvMapType)
        // The map-type card toggles on every tap. It starts as normal, so the first tap shows
        // "Night Map" and the second goes back.
        details.tap(R.id.cvMapType)
        assertEquals("Night Map", mapType.text.toString())
        details.tap(R.id.cvMapType)
        assertEquals("Normal Map", mapType.text.toString())

        val twoD = details.findViewById<TextView>(R.id.tvTwoD)
        // The label and the camera tilt change together: "3D" goes with a tilt of 10 and "2D" with
        // a tilt of 62. Two taps return to the start.
        assertEquals("3D" to 10f, twoD.text.toString() to details.userMap!!.cameraPosition.tilt)
        details.tap(R.id.cvTwoD)
        assertEquals("2D" to 62f, twoD.text.toString() to details.userMap!!.cameraPosition.tilt)
        details.tap(R.id.cvTwoD)
        assertEquals("3D" to 10f, twoD.text.toString() to details.userMap!!.cameraPosition.tilt)

        details.tap(R.id.cvShare)
        val chooser = shadowOf(details).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER to Intent.ACTION_SEND, chooser.action to send.action)
        // The shared text has the marker's latitude and longitude, each with a leading space, then
        // "Location", then a maps link joining the two with "+".
        assertEquals(" 51.5089 , -0.1283\nLocation\n https://maps.google.com/maps?q=51.5089+-0.1283",
            send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun nearbyPlacesWithoutAFixOrAServerSaysItCannotGetData() {
        // A latitude of 0.0 counts as no fix: the screen shows the toast, hides the progress bar
        // and sends no request, so requestCount is 0.
        BroadcastConstants.latitude = 0.0
        val noFix = Robolectric.buildActivity(AppNearbyPlacesActivity::class.java).setup().get()
        assertEquals("Cannot get Data. ", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, noFix.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(0, server.requestCount)

        // With the server shut down, the call fails. That failure must produce the same toast,
        // hide the bar and leave the list empty.
        server.shutdown()
        BroadcastConstants.latitude = 51.5074
        // The toast is reset so that the assert reads the second activity's toast, not the first
        // one's.
        ShadowToast.reset()
        val noServer = Robolectric.buildActivity(AppNearbyPlacesActivity::class.java).setup().get()
        awaitWebCalls(FoursquareClient.retrofit)
        assertEquals("Cannot get Data. ", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, noServer.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(0, noServer.findViewById<RecyclerView>(R.id.recyclerView).childCount)
    }

    @Test
    fun liveTrafficMarksTheFixThenThePlacePickedInTheSearch() {
        BroadcastConstants.latitude = 0.0
        // Started without a fix, the map has its traffic layer on but no marker.
        val traffic = Robolectric.buildActivity(AppTraficUpdatesActivity::class.java).setup().get()
        idle()
        assertTrue(traffic.googleMap!!.isTrafficEnabled)
        assertEquals(emptyList<Marker>(), markers(traffic))

        BroadcastConstants.latitude = 51.5074
        // The current-location card reads BroadcastConstants at tap time. It places one marker at
        // the fix, titled with the address.
        traffic.tap(R.id.cvCurrentLoc)
        assertEquals(listOf(LatLng(51.5074, -0.1278) to "Charing Cross"), markers(traffic).map { it.position to it.title })

        traffic.tap(R.id.cardViewSearch)
        // The search screen is started for a result with request code 2. The same intent builds it
        // below.
        val search = shadowOf(traffic).nextStartedActivityForResult
        assertEquals(GeoSuggesstionsActivity::class.java.name, search.intent.component!!.className)
        assertEquals(2, search.requestCode)
        val geo = Robolectric.buildActivity(GeoSuggesstionsActivity::class.java, search.intent).setup().get()
        // Typing "Par" sends the GeoNames query. Row 2 of the returned list is Parma, as the next
        // test's order shows.
        geo.findViewById<EditText>(R.id.editText).setText("Par")
        awaitWebCalls(GeoNamesClient.retrofit)
        rows(geo.findViewById(R.id.recyclerView))[2].performClick()

        // receiveResult passes the search screen's result code and intent to the traffic screen.
        // The traffic screen replaces the fix marker with the pick and moves the camera to it.
        shadowOf(traffic).receiveResult(search.intent, shadowOf(geo).resultCode, shadowOf(geo).resultIntent)
        val parma = LatLng(44.79935, 10.32618)
        assertEquals(listOf(parma to "Parma"), markers(traffic).map { it.position to it.title })
        assertEquals(parma, traffic.googleMap!!.cameraPosition.target)
    }

    @Test
    fun liveTrafficKeepsTheFixMarkerWhenTheSearchIsLeftWithoutAPick() {
        // With the preset fix, setup alone places the fix marker, titled with the address.
        val traffic = Robolectric.buildActivity(AppTraficUpdatesActivity::class.java).setup().get()
        idle()
        val atFix = listOf(LatLng(51.5074, -0.1278) to "Charing Cross")
        assertEquals(atFix, markers(traffic).map { it.position to it.title })

        // Tapping the text field also opens the search with request code 2.
        traffic.tap(R.id.editText)
        val search = shadowOf(traffic).nextStartedActivityForResult
        assertEquals(2, search.requestCode)
        val geo = Robolectric.buildActivity(GeoSuggesstionsActivity::class.java, search.intent).setup().get()
        // Leaving with back and no pick, then passing that result back, leaves the fix marker as
        // it was.
        geo.onBackPressed()
        shadowOf(traffic).receiveResult(search.intent, shadowOf(geo).resultCode, shadowOf(geo).resultIntent)
        assertEquals(atFix, markers(traffic).map { it.position to it.title })
    }

    @Test
    fun placeSearchShowsTheServersSuggestionsAndReturnsThePick() {
        // No extras are needed, because the search screen starts with an empty query.
        val geo = Robolectric.buildActivity(GeoSuggesstionsActivity::class.java).setup().get()
        geo.findViewById<EditText>(R.id.editText).setText("Par")
        awaitWebCalls(GeoNamesClient.retrofit)

        val rows = rows(geo.findViewById(R.id.recyclerView))
        // Five suggestions in the server's order, with duplicate names kept.
        assertEquals(listOf("Paris", "Paris", "Parma", "Paramaribo", "Paraná"),
            rows.map { it.findViewById<TextView>(R.id.tvFlagName).text.toString() })
        assertEquals("Paris, city, village,..., Île-de-France",
            rows[0].findViewById<TextView>(R.id.tvDetails).text.toString())
        val flag = rows[0].findViewById<ImageView>(R.id.ivFlag).drawable
        // setUp lets Glide read only its cache, so the flag image fails to load and the row shows
        // R.drawable.flag.
        assertEquals(R.drawable.flag, shadowOf(flag).createdFromResId)

        // Picking the second "Paris" returns that GeoName with RESULT_OK and finishes the screen.
        // Its lat and lng come back as strings.
        rows[1].performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(geo).resultCode)
        val picked = shadowOf(geo).resultIntent
            .getParcelableExtra<GeoName>(BroadcastConstants.GEONAME_CLASS_TO_ACTIVITY_RESULTS)!!
        assertEquals(listOf("Paris", "United States", "33.66094", "-95.55551"),
            listOf(picked.name, picked.countryName, picked.lat, picked.lng))
        assertTrue(geo.isFinishing)
    }

    @Test
    @Config(shadows = [GivenGeocoder::class])
    fun placeSearchFallsBackToTheDeviceGeocoderOnlyAfterTheServerFails() {
        val tower = Address(Locale.UK).apply {
            latitude = 48.8584
            longitude = 2.2945
            locality = "Paris"
            setAddressLine(0, "Champ de Mars, Paris")
        }
        val geo = Robolectric.buildActivity(GeoSuggesstionsActivity::class.java).setup().get()
        val editText = geo.findViewById<EditText>(R.id.editText)
        // The server still answers here, so the search key does not finish the screen with the
        // geocoder's place, even though the geocoder has one.
        GivenGeocoder.found = listOf(tower)
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertFalse(geo.isFinishing)

        // With the server down, typing triggers a GeoNames call that fails. After it ends, a
        // search while the geocoder has nothing gives no result, and the screen stays open.
        server.shutdown()
        editText.setText("Eiffel Tower")
        awaitWebCalls(GeoNamesClient.retrofit)
        GivenGeocoder.found = emptyList()
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertNull(shadowOf(geo).resultIntent)
        assertFalse(geo.isFinishing)

        GivenGeocoder.found = listOf(tower)
        // Once the geocoder finds the place, the search returns RESULT_OK and finishes. The
        // GeoName takes its name from the typed text and its lat and lng from the Address.
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(Activity.RESULT_OK, shadowOf(geo).resultCode)
        val point = shadowOf(geo).resultIntent
            .getParcelableExtra<GeoName>(BroadcastConstants.GEONAME_CLASS_TO_ACTIVITY_RESULTS)!!
        assertEquals(listOf("Eiffel Tower", "48.8584", "2.2945"), listOf(point.name, point.lat, point.lng))
        assertTrue(geo.isFinishing)
    }

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the client's web calls have ended and their callbacks have run. */
    private fun awaitWebCalls(retrofit: Retrofit) {
        // The dispatcher comes from Retrofit's call factory. The cast holds only for clients built
        // on OkHttpClient.
        val dispatcher = (retrofit.callFactory() as OkHttpClient).dispatcher
        // Up to 500 rounds of 10 ms, about 5 s of real time. Each round idles first so posted
        // callbacks run. The last idle after the count reaches zero runs the callbacks of the
        // final call.
        repeat(500) {
            idle()
            if (dispatcher.runningCallsCount() == 0) return idle()
            Thread.sleep(10)
        }
        fail("web call still running")
    }

    /** The list's rows, laid out tall enough to hold them all. */
    private fun rows(list: RecyclerView): List<View> {
        // An exact 1000 by 5000 measure lets the RecyclerView lay out a child for every row. A
        // shorter list would leave later rows unbound and out of childCount.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The map stand-in shows each marker as a child view tagged with it. */
    private fun markers(activity: Activity): List<Marker> {
        // Both the traffic screen and the details screen use this id for their map view.
        val map = activity.findViewById<MapView>(R.id.mapViewerTraffic)
        return (0 until map.childCount).map { map.getChildAt(it).tag as Marker }
    }
}
