/*
 * Drives the main activity under Robolectric to check three things: that each button starts the
 * expected screen or app action, that the category tiles match PlaceLists and open a geo search at
 * the stored coordinates, and that UserLocationService writes the device fix into
 * BroadcastConstants. The shared state is static, in BroadcastConstants and in GivenGeocoder's
 * companion lists, so noFixYet resets it before every test. The location tests need a set order.
 * launchWithService registers the service's binder before the activity binds. followStartedService
 * then runs the start that the activity asked for. fix pushes a GPS location and advances the main
 * looper so the listener's work can reach BroadcastConstants.
 */
package com.dratara.map.app.finder.location

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.helpers.BroadcastConstants
import app.helpers.PlaceLists
import com.dratara.map.app.finder.location.app_activities.AppAddressFinderActivity
import com.dratara.map.app.finder.location.app_activities.AppMainActivity
import com.dratara.map.app.finder.location.app_activities.AppNearbyPlacesActivity
import com.dratara.map.app.finder.location.app_activities.AppPanaromaViewsActivity
import com.dratara.map.app.finder.location.app_activities.AppSpeedMeasureActivity
import com.dratara.map.app.finder.location.app_activities.AppTraficUpdatesActivity
import com.dratara.map.app.finder.location.app_activities.WebCamActivity
import com.dratara.map.app.finder.location.app_services.UserLocationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Locale

/** Jobs 3 and 4: the main screen's entries and tiles, and the current location it keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GivenGeocoder::class])
class MainScreenTest {

    /**
     * The application and its LocationManager are shared by the helpers. shadowOf(lm) lets tests
     * enable GPS, push locations and read the listeners that are still registered.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val lm = app.getSystemService(LocationManager::class.java)
    /**
     * The fine and coarse permissions are granted or denied together. The denial test expects the
     * activity to request exactly this pair, in this order.
     */
    private val perms = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Before
    fun noFixYet() {
        // BroadcastConstants fields are static and outlive a test, so every test starts from 0.0,
        // 0.0 and an empty address. The denial test relies on 0.0 still being there after a
        // broadcast that carries no fix.
        BroadcastConstants.latitude = 0.0
        BroadcastConstants.longitude = 0.0
        BroadcastConstants.address = ""
        // GivenGeocoder.addresses is static too. Each test starts with one address, whose first
        // line is what the fix test expects in BroadcastConstants.address. The denial test empties
        // the list to get the fallback text.
        GivenGeocoder.addresses = listOf(Address(Locale.UK).apply {
            locality = "London"
            setAddressLine(0, "10 Downing St, London")
        })
        // Without an enabled GPS provider, simulateLocation would have no active provider to
        // deliver through.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * idleFor runs the main-looper tasks that fall due within ms of virtual time. The default of 0
     * runs only the tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun click(main: AppMainActivity, id: Int): Intent {
        main.findViewById<View>(id).performClick()
        // Taking the intent off the shadow's queue means the next click reads its own intent, not
        // one left over from this click.
        return shadowOf(main).nextStartedActivity
    }

    private fun fix(lat: Double, lng: Double, atMs: Long) {
        // time and elapsedRealtimeNanos both come from atMs, so 1_000 ms becomes 1_000_000_000 ns.
        // The 5 s of looper time after the fix lets delayed or posted work run.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = atMs; elapsedRealtimeNanos = atMs * 1_000_000
        })
        idle(5000)
    }

    /** The service is made first so its binder answers the activity's bind; then it gets the start. */
    private fun launchWithService(grant: Boolean): Pair<ActivityController<AppMainActivity>, ServiceController<UserLocationService>> {
        // Permissions are set before anything is built, so the first permission check in the
        // activity's setup sees them.
        if (grant) shadowOf(app).grantPermissions(*perms) else shadowOf(app).denyPermissions(*perms)
        // buildService only constructs the service. create and startCommand happen later, in
        // followStartedService, with the intent the activity sent.
        val service = Robolectric.buildService(UserLocationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, UserLocationService::class.java), service.get().binder
        )
        // setup() takes the activity through create, start and resume. Returning both controllers
        // lets a test pause the activity and drive the service.
        return Robolectric.buildActivity(AppMainActivity::class.java).setup() to service
    }

    private fun followStartedService(service: ServiceController<UserLocationService>) {
        // The class-name check makes sure the queued start is for the location service and not for
        // some other component.
        val started = shadowOf(app).nextStartedService
        assertEquals(UserLocationService::class.java.name, started.component!!.className)
        // The service gets the same intent, with flags 0 and start id 1. idle then runs any
        // callbacks that onStartCommand posted.
        service.withIntent(started).create().startCommand(0, 1)
        idle()
    }

    @Test
    fun entriesOpenTheirScreensAndAppActions() {
        // No permissions are set here, because this test never reads a location.
        val main = Robolectric.buildActivity(AppMainActivity::class.java).setup().get()
        val screens = mapOf(
            R.id.btnAddressFinder to AppAddressFinderActivity::class.java,
            R.id.btnSpeedometer to AppSpeedMeasureActivity::class.java,
            R.id.btnNearbyPlaces to AppNearbyPlacesActivity::class.java,
            R.id.btnLiveTraffic to AppTraficUpdatesActivity::class.java,
            R.id.btnFamousPlaces to AppPanaromaViewsActivity::class.java,
            R.id.btnLiveCams to WebCamActivity::class.java
        )
        // For each entry the test clicks, compares the started component's class, and requires
        // resolveActivity to find the activity in the manifest, so the system could launch it.
        for ((id, screen) in screens) {
            val intent = click(main, id)
            assertEquals(screen.name, intent.component!!.className)
            assertNotNull(app.packageManager.resolveActivity(intent, 0))
        }

        val share = click(main, R.id.btnShareApp)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The share action is wrapped in a chooser. The SEND intent it offers sits in
        // EXTRA_INTENT.
        val send = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(app.getString(R.string.share_app), send.getStringExtra(Intent.EXTRA_TEXT))

        val rate = click(main, R.id.btnRateApp)
        // Rate and privacy open ACTION_VIEW on URIs from string resources. Comparing pairs checks
        // both action and data in one assert.
        assertEquals(Intent.ACTION_VIEW to app.getString(R.string.rate_app), rate.action to rate.dataString)
        val policy = click(main, R.id.btnPrivacyPolicy)
        assertEquals(Intent.ACTION_VIEW to app.getString(R.string.privacy_policy), policy.action to policy.dataString)

        // The text is typed before the click. The click copies the field into EXTRA_TEXT of a
        // mailto SENDTO intent inside a chooser.
        main.findViewById<EditText>(R.id.etFeedback).setText("Great maps")
        val feedback = click(main, R.id.btnFeedback)
        assertEquals(Intent.ACTION_CHOOSER, feedback.action)
        val mail = feedback.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("Great maps", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun tilesShowTheCategoriesAndSearchNearTheCurrentLocation() {
        val main = Robolectric.buildActivity(AppMainActivity::class.java).setup().get()
        val grid = main.findViewById<RecyclerView>(R.id.rvNearbyCategories)
        val categories = PlaceLists.getNearbyRvList()
        // A child count of 24 means setup laid out every tile at once. The loop pairs child i with
        // list item i, and that holds only while the grid keeps the list's order.
        assertEquals(24, grid.childCount)
        for (i in categories.indices) {
            val tile = grid.getChildAt(i)
            assertEquals(categories[i].itemName, tile.findViewById<TextView>(R.id.tvMenuName).text.toString())
            val icon = tile.findViewById<ImageView>(R.id.ivMenuIcon).drawable
            // createdFromResId names the drawable resource the icon was inflated from. This ties
            // each tile's icon to its list entry.
            assertEquals(categories[i].itemIcon, shadowOf(icon).createdFromResId)
        }

        // The coordinates are set directly, without a service, because the tile reads them at
        // click time. The expected URI puts latitude, then longitude, then the category name with
        // its space encoded as %20.
        BroadcastConstants.latitude = 51.5
        BroadcastConstants.longitude = -0.12
        grid.getChildAt(categories.indexOfFirst { it.itemName == "Post Office" }).performClick()
        val search = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, search.action)
        assertEquals("geo:51.5,-0.12?q=Post%20Office", search.dataString)
    }

    @Test
    fun deviceFixReachesBroadcastConstantsUntilThePause() {
        val (main, service) = launchWithService(grant = true)
        // After a granted setup, the activity has registered a receiver for USER_BROADCAST_ACTION
        // and queued the service start.
        assertTrue(shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(BroadcastConstants.USER_BROADCAST_ACTION) })
        followStartedService(service)

        // A fix at 1 s is copied exactly into latitude and longitude. The address is the
        // geocoder's first address line.
        fix(51.5007, -0.1246, 1_000)
        assertEquals(51.5007 to -0.1246, BroadcastConstants.latitude to BroadcastConstants.longitude)
        assertEquals("10 Downing St, London", BroadcastConstants.address)

        // Once the activity is paused, no GPS listener may remain, so the later fix at 10 s
        // reaches nobody and the first coordinates stay.
        main.pause()
        assertTrue(shadowOf(lm).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())
        fix(48.8584, 2.2945, 10_000)
        assertEquals(51.5007 to -0.1246, BroadcastConstants.latitude to BroadcastConstants.longitude)
    }

    @Test
    fun withoutPermissionOrFixTheLocationStaysUnset() {
        val (main, service) = launchWithService(grant = false)
        // When permission is denied, the activity asks for both permissions and starts no service.
        assertEquals(perms.toList(), shadowOf(main.get()).lastRequestedPermission.requestedPermissions.toList())
        assertNull(shadowOf(app).nextStartedService)

        // A broadcast without a fix leaves "no fix" (0.0) in place.
        shadowOf(app).grantPermissions(*perms)
        // The test calls the result callback directly, with request code 1 and both permissions
        // granted, as the system would after the dialog. The activity must then start the service.
        main.get().onRequestPermissionsResult(1, perms, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        followStartedService(service)
        // setPackage keeps the broadcast inside the app, and idle delivers it to the receiver.
        app.sendBroadcast(Intent(BroadcastConstants.USER_BROADCAST_ACTION).setPackage(app.packageName))
        idle()
        assertEquals(0.0 to 0.0, BroadcastConstants.latitude to BroadcastConstants.longitude)

        // A fix the geocoder cannot name keeps its coordinates with the placeholder address.
        GivenGeocoder.addresses = listOf()
        // With an empty geocoder result, the fix still sets latitude and longitude, and the
        // address falls back to the text "Location".
        fix(40.7128, -74.006, 1_000)
        assertEquals(40.7128 to -74.006, BroadcastConstants.latitude to BroadcastConstants.longitude)
        assertEquals("Location", BroadcastConstants.address)
    }

    @Test
    fun aSecondStartOrTheStopReleasesTheEarlierLocationClient() {
        shadowOf(app).grantPermissions(*perms)
        // The service runs here without any activity, started once with start id 1.
        val service = Robolectric.buildService(UserLocationService::class.java).create().startCommand(0, 1)
        // The first client is kept so it can be checked after the second start replaces it.
        val first = service.get().appApiClient
        // The second start, with id 2, must disconnect the first client. destroy then disconnects
        // the current one and removes the GPS listener.
        service.startCommand(0, 2)
        idle()
        assertFalse(first.isConnected)
        service.destroy()
        assertFalse(service.get().appApiClient.isConnected)
        assertTrue(shadowOf(lm).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())
    }
}
