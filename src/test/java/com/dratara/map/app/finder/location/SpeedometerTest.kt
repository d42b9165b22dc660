/*
 * Drives the speed screen in Robolectric from the main screen's button. Location permissions are
 * granted, UserLocationService is created and bound by component name, GPS fixes are simulated
 * through the shadow LocationManager, and the main looper is idled so updates reach the activity.
 * Alarm rings are counted as media players in the STARTED state, collected by a create listener.
 * The tests also cover receiver registration across pause and resume, and the prompts shown when
 * GPS is off and permissions are missing.
 */
package com.dratara.map.app.finder.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.AlertDialog
import android.content.ComponentName
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.helpers.BroadcastConstants
import com.dratara.map.app.finder.location.app_activities.AppMainActivity
import com.dratara.map.app.finder.location.app_activities.AppSpeedMeasureActivity
import com.dratara.map.app.finder.location.app_services.UserLocationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Job 5: the speedometer shows the device's speed in whole mph and sounds the alarm once above 80. */
@RunWith(RobolectricTestRunner::class)
class SpeedometerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(LocationManager::class.java)
    /**
     * Every MediaPlayer created during a test, in creation order. rings() counts the ones that
     * were started.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()
    /**
     * Number of fixes sent so far, which gives each fix a later timestamp.
     */
    private var fixes = 0

    @Before
    fun setUp() {
        // GPS is on by default, so the enable-GPS dialog appears only in the test that turns it
        // off.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // An alarm sound that plays, at a ring volume above zero: a played Ringtone is then a
        // started MediaPlayer.
        val alarm = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        // Registers a 1000 ms clip with no preparation delay for the alarm URI, so the shadow
        // player accepts it as a data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, alarm), ShadowMediaPlayer.MediaInfo(1000, 0))
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
    }

    /**
     * Runs the tasks posted to the main looper, such as location callbacks and broadcasts, before
     * the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun rings() = players.count { it.state == ShadowMediaPlayer.State.STARTED }

    private fun text(activity: AppSpeedMeasureActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Opens the speedometer from the main screen's entry. */
    private fun openSpeedometer(
        main: AppMainActivity = Robolectric.buildActivity(AppMainActivity::class.java).setup().get()
    ): AppSpeedMeasureActivity {
        // The started intent is reused as is, so the speedometer gets whatever the button put in
        // it.
        main.findViewById<View>(R.id.btnSpeedometer).performClick()
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(AppSpeedMeasureActivity::class.java, intent).setup().get()
    }

    /**
     * Opens it with the permissions granted (after the main screen, so only it starts the service)
     * and runs the service it starts and binds.
     */
    private fun startSpeedometer(): AppSpeedMeasureActivity {
        val main = Robolectric.buildActivity(AppMainActivity::class.java).setup().get()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val service = Robolectric.buildService(UserLocationService::class.java).create()
        // Binding to this component hands back the created service's binder, so the activity
        // connects to this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, UserLocationService::class.java), service.get().onBind(null))
        val activity = openSpeedometer(main)
        // Robolectric only records the start request. The startCommand call below is what runs the
        // service.
        assertEquals(UserLocationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        service.startCommand(0, 1)
        idle()
        return activity
    }

    /** A GPS fix at the given speed, 3 s after the one before. */
    private fun drive(metresPerSecond: Float) {
        fixes++
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            speed = metresPerSecond
            // Fixes are 3 s apart in both wall-clock time and elapsed realtime: fix n is at n ×
            // 3000 ms.
            time = fixes * 3000L
            elapsedRealtimeNanos = fixes * 3_000_000_000L
        })
        idle()
    }

    @Test
    fun showsSpeedInMphAndSoundsTheAlarmOnce() {
        val activity = startSpeedometer()

        drive(10f)
        // 10 m/s × 2.23694 = 22.37 mph, shown as the whole number 22.
        assertEquals("22", text(activity, R.id.tvSpeedometer))
        assertEquals(0, rings())

        drive(40f)
        // 40 m/s gives 89.48 mph, shown as 89, which also becomes the new maximum.
        assertEquals("89", text(activity, R.id.tvSpeedometer))
        assertEquals("Max Speed : 89 MP/H", text(activity, R.id.tvSpeedometerMax))
        assertEquals(1, rings())
    }

    @Test
    fun alarmOnlyAbove80AndOnlyOnceWhileMaxHolds() {
        val activity = startSpeedometer()

        // 35.77 m/s is about 80.01 mph and shows 80. That does not ring, because the alarm needs
        // more than 80.
        drive(35.77f) // 80 mph
        assertEquals("80", text(activity, R.id.tvSpeedometer))
        assertEquals(0, rings())
        drive(36.22f) // 81 mph
        assertEquals(1, rings())
        // 89 mph is still above 80 but raises no second ring.
        drive(40f)
        assertEquals(1, rings())
        // Dropping back to 22 mph leaves the maximum at 89.
        drive(10f)
        assertEquals("22", text(activity, R.id.tvSpeedometer))
        assertEquals("Max Speed : 89 MP/H", text(activity, R.id.tvSpeedometerMax))
    }

    @Test
    fun grantedPermissionRegistersOnceAndThePauseStopsTheServiceNotYetConnected() {
        // Binding to the service then fails, so it is never connected when the pause comes.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, UserLocationService::class.java))
        val main = Robolectric.buildActivity(AppMainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btnSpeedometer).performClick()
        val speedometer = Robolectric.buildActivity(AppSpeedMeasureActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        speedometer.pause() // under the permission dialog
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // The permission result is delivered directly, with both permissions granted, while the
        // activity is paused.
        speedometer.get().onRequestPermissionsResult(1, arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        speedometer.resume()
        val receivers = { shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction(BroadcastConstants.USER_BROADCAST_ACTION) } }
        // Exactly one receiver, even though both the grant and the resume happened: registration
        // is not doubled.
        assertEquals(1, receivers())

        speedometer.pause()
        assertEquals(0, receivers())
        // Pausing unregisters the receiver and stops the service even though it never connected.
        assertEquals(UserLocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun withGpsOffAndNoPermissionAsksForBoth() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val activity = openSpeedometer()

        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // Without permission, no service is started.
        assertNull(shadowOf(app).nextStartedService)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Enable GPS to use application", shadowOf(dialog).message)
        shadowOf(activity).clearNextStartedActivities() // the permission request
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The positive button opens the system location settings. The earlier clear makes this the
        // first started activity here.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
