/*
 * Checks in Robolectric that the privacy activity loads the policy page in its WebView until
 * Accept is tapped, and from then on only forwards to the main activity. Both tests share the
 * app's "Preference" shared preferences. Accept writes FirstRun as false, starts AppMainActivity
 * and finishes. Decline finishes without writing the key, so the next launch shows the page again.
 */
package com.dratara.map.app.finder.location

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.dratara.map.app.finder.location.app_activities.AppMainActivity
import com.dratara.map.app.finder.location.app_activities.MyPrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 2: the privacy screen shows the policy until it is accepted, then leads to the main screen. */
@RunWith(RobolectricTestRunner::class)
class PrivacyConsentTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * These are the preferences the activity reads. The tests expect an absent "FirstRun" key to
     * count as a first run.
     */
    private val prefs = app.getSharedPreferences("Preference", Context.MODE_PRIVATE)

    private fun launch() = Robolectric.buildActivity(MyPrivacyActivity::class.java).setup().get()

    /**
     * lastLoadedUrl stays null when the WebView never loaded anything, which is how a skipped page
     * shows up.
     */
    private fun policyUrl(privacy: MyPrivacyActivity) =
        shadowOf(privacy.findViewById<WebView>(R.id.webViewP)).lastLoadedUrl

    @Test
    fun acceptOpensMainScreenAndLaterLaunchesSkipThePolicy() {
        val first = launch()
        assertEquals(app.getString(R.string.privacy_policy), policyUrl(first))
        // Nothing starts until the user chooses.
        assertNull(shadowOf(first).nextStartedActivity)

        first.findViewById<View>(R.id.tvAccept).performClick()
        // The default is true, so this passes only if Accept wrote the key as false.
        assertFalse(prefs.getBoolean("FirstRun", true))
        assertEquals(AppMainActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        // Within one test the preferences persist, so this launch sees the flag the first launch
        // wrote.
        val later = launch()
        assertNull(policyUrl(later))
        assertEquals(AppMainActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
        assertTrue(later.isFinishing)
    }

    @Test
    fun declineLeavesTheFlagSoThePolicyShowsAgain() {
        val first = launch()
        first.findViewById<View>(R.id.tvDecline).performClick()
        assertTrue(first.isFinishing)
        assertNull(shadowOf(first).nextStartedActivity)
        // contains rather than getBoolean, because declining must leave the key absent and not
        // merely true.
        assertFalse(prefs.contains("FirstRun"))

        val again = launch()
        assertEquals(app.getString(R.string.privacy_policy), policyUrl(again))
        assertNull(shadowOf(again).nextStartedActivity)
        // Not finishing: this launch waits for a choice again.
        assertFalse(again.isFinishing)
    }
}
