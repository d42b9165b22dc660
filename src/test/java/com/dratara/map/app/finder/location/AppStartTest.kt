/*
 * Robolectric tests of app start-up. They check that the application is AddressFinderApp and that
 * its font swap has run. They also check that AppSplashActivity starts MyPrivacyActivity only
 * after a delay, which the idleFor steps place between 6000 and 6500 ms. The second test checks
 * that pausing the splash before the delay stops the start, and that resuming it starts the
 * privacy screen exactly once.
 */
package com.dratara.map.app.finder.location

import android.graphics.Typeface
import com.dratara.map.app.finder.location.app_activities.AppSplashActivity
import com.dratara.map.app.finder.location.app_activities.MyPrivacyActivity
import com.dratara.map.app.finder.location.app_utils.AddressFinderApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** Job 1: the launcher starts the app and, after the splash delay, the privacy screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashOpensPrivacyScreenAfterTheDelay() {
        assertTrue(RuntimeEnvironment.getApplication() is AddressFinderApp)
        // getStr reads the string through the application, so this also checks that the app's
        // resources are reachable statically.
        assertEquals("Address Finder", AddressFinderApp.getStr(R.string.app_name))
        // FontHelper put the bundled font in place of both system typefaces.
        assertEquals(Typeface.DEFAULT, Typeface.MONOSPACE)
        val splash = Robolectric.buildActivity(AppSplashActivity::class.java).setup().get()

        // idleFor advances the looper's clock, so these 6000 ms pass at once; nothing may have
        // started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000))
        assertNull(shadowOf(splash).nextStartedActivity)

        // Another 500 ms crosses the delay, so the privacy screen must be started now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MyPrivacyActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashLeftBeforeTheDelayThenResumedOpensThePrivacyScreenOnce() {
        val splash = Robolectric.buildActivity(AppSplashActivity::class.java).setup()
        splash.pause()
        // A full 6500 ms while paused must start nothing, so a pending start is dropped or held
        // while the splash is not in front.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6500))
        assertNull(shadowOf(splash.get()).nextStartedActivity)

        splash.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6500))
        assertNotNull(shadowOf(splash.get()).nextStartedActivity)
        // Reading nextStartedActivity consumes the intent, so a second null shows the privacy
        // screen was started only once after resuming.
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }
}
