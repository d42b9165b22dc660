/*
 * Robolectric tests that reach AppAddressFinderActivity the way a user does. Each test plants a
 * fix in BroadcastConstants, clicks the main screen's address-finder entry, and builds the finder
 * from the intent that click recorded. Markers are read back from the MapView's children, whose
 * tags the test casts to Marker. Reverse geocoding answers with the list the test assigns to
 * GivenGeocoder.addresses. Every step that posts work is followed by idling the main looper, so
 * its effects are in place before the asserts.
 */
package com.dratara.map.app.finder.location

import android.content.Intent
import android.location.Address
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import app.helpers.BroadcastConstants
import com.dratara.map.app.finder.location.app_activities.AppAddressFinderActivity
import com.dratara.map.app.finder.location.app_activities.AppMainActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** Job 6: the address finder shows the current fix, re-geocodes a tapped point, flips 2D/3D and shares. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GivenGeocoder::class])
class AddressFinderTest {

    /**
     * Runs every task queued on the main looper, so posted map callbacks and view updates finish
     * before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the address finder from the main screen's entry with the given current fix. */
    private fun openAddressFinder(latitude: Double, longitude: Double, address: String): AppAddressFinderActivity {
        // Set before either activity is built, because the finder's first screen is expected to
        // show exactly these values.
        BroadcastConstants.latitude = latitude
        BroadcastConstants.longitude = longitude
        BroadcastConstants.address = address
        // setup() takes the activity through create, start and resume; the click then only records
        // the intent instead of launching it.
        val main = Robolectric.buildActivity(AppMainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btnAddressFinder).performClick()
        // nextStartedActivity removes and returns the most recent recorded intent, which carries
        // the finder's component.
        val intent = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(AppAddressFinderActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun mapView(activity: AppAddressFinderActivity): MapView = activity.findViewById(R.id.mapViewerTraffic)

    private fun markers(activity: AppAddressFinderActivity) =
        mapView(activity).children.map { it.tag as Marker }.toList()

    private fun googleMap(activity: AppAddressFinderActivity): GoogleMap {
        var map: GoogleMap? = null
        // The callback runs only after the looper is idled; the !! fails the test if the map never
        // became ready.
        mapView(activity).getMapAsync { map = it }
        idle()
        return map!!
    }

    private fun text(activity: AppAddressFinderActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun click(activity: AppAddressFinderActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** A tap dx, dy pixels right of and above the map's centre. */
    private fun tapMap(activity: AppAddressFinderActivity, dx: Float, dy: Float) {
        val view = mapView(activity)
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Screen y grows downward, so subtracting dy puts a positive dy above the centre. For
            // a 400×400 view, dx 100 and dy 100 touch at (300, 100).
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.width / 2f + dx, view.height / 2f - dy, 0))
        }
        idle()
    }

    @Test
    fun showsTheFixAndMovesTheMarkerToATappedPoint() {
        val activity = openAddressFinder(48.8584, 2.2945, "Champ de Mars, Paris")
        assertEquals("Champ de Mars, Paris", text(activity, R.id.locationTv))
        assertEquals("48.8584", text(activity, R.id.valueLatitude))
        assertEquals("2.2945", text(activity, R.id.valueLongitude))
        // single() fails unless exactly one marker exists, so this also proves the fix did not add
        // a second marker.
        val marker = markers(activity).single()
        assertEquals(LatLng(48.8584, 2.2945), marker.position)
        assertEquals("Champ de Mars, Paris", marker.title)

        GivenGeocoder.addresses = listOf(Address(Locale.FRANCE).apply {
            locality = "Paris"
            setAddressLine(0, "Place du Trocadéro, Paris")
        })
        // A tap up and to the right of the centre must land north-east of the fix. The next assert
        // checks only that direction, since the exact coordinates depend on the map's projection.
        tapMap(activity, 100f, 100f)
        val moved = markers(activity).single()
        val (lat, lng) = moved.position.run { latitude to longitude }
        assertTrue(lat > 48.8584 && lng > 2.2945)
        assertEquals("Place du Trocadéro, Paris", moved.title)
        assertEquals("Place du Trocadéro, Paris", text(activity, R.id.locationTv))
        // The displayed coordinates are expected to be Double.toString of the marker's position,
        // with no rounding.
        assertEquals(lat.toString(), text(activity, R.id.valueLatitude))
        assertEquals(lng.toString(), text(activity, R.id.valueLongitude))

        click(activity, R.id.cvShare)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The expected text is a space, latitude, " , ", longitude, a newline, the geocoded
        // address, a newline, a space, then a maps link joining latitude and longitude with a
        // plus.
        assertEquals(" $lat , $lng\nPlace du Trocadéro, Paris\n https://maps.google.com/maps?q=$lat+$lng",
            send.getStringExtra(Intent.EXTRA_TEXT))

        // A point with no locality still shows its address line.
        GivenGeocoder.addresses = listOf(Address(Locale.UK).apply { setAddressLine(0, "A66, Penrith") })
        // This address has no locality set, only an address line, so the check shows the label
        // does not require a locality.
        tapMap(activity, -100f, 0f)
        assertEquals("A66, Penrith", text(activity, R.id.locationTv))
    }

    @Test
    fun twoDThreeDFlipsLabelAndTilt() {
        val activity = openAddressFinder(48.8584, 2.2945, "Champ de Mars, Paris")
        val map = googleMap(activity)
        // Before any click the label reads "3D" and the camera tilt is 10 degrees; each click must
        // flip both together.
        assertEquals("3D", text(activity, R.id.tvTwoD))
        assertEquals(10f, map.cameraPosition.tilt)

        click(activity, R.id.cvTwoD)
        assertEquals("2D", text(activity, R.id.tvTwoD))
        assertEquals(62f, map.cameraPosition.tilt)

        click(activity, R.id.cvTwoD)
        assertEquals("3D", text(activity, R.id.tvTwoD))
        assertEquals(10f, map.cameraPosition.tilt)
    }

    @Test
    fun zeroCoordinatesMeanNoFixYet() {
        // A 0.0, 0.0 fix with an empty address is the state before any location has arrived.
        val activity = openAddressFinder(0.0, 0.0, "")
        assertTrue(markers(activity).isEmpty())
        tapMap(activity, 0f, 0f) // the camera's target, 0, 0
        // Neither a tap on 0, 0 nor a refresh through cvMapType may place a marker while the
        // stored fix is still zero.
        click(activity, R.id.cvMapType)
        assertTrue(markers(activity).isEmpty())

        // A refresh once a fix has come puts the marker there.
        BroadcastConstants.latitude = 51.5007
        BroadcastConstants.longitude = -0.1246
        // The same cvMapType click now finds a non-zero fix and places the marker exactly there.
        click(activity, R.id.cvMapType)
        assertEquals(LatLng(51.5007, -0.1246), markers(activity).single().position)
    }
}
