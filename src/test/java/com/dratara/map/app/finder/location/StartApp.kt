package com.dratara.map.app.finder.location

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.standin.WebApiStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The README's start command (not part of the test run): starts the app in Robolectric from the
 * manifest's launcher, as a device would, with the stand-in web API server up, and prints each
 * screen it reaches with the texts it shows. On the privacy screen it taps Accept; it stops at the
 * main screen's location permission request.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // The server is up before the first screen, so that screen's web calls reach it.
        val server = WebApiStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if the manifest declares no launcher activity.
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        var intent: Intent? = launcher.setClassName(app, info.name)
        // The walk ends at a null intent or an implicit one, such as the permission request, which
        // has no component.
        while (intent?.component != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent!!.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Advances the looper 7 s so delayed posts due by then run before printing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000))
            println("== ${type.simpleName}")
            printTexts(activity.window.decorView)
            // Screens without tvAccept give null; a finishing screen is not tapped.
            activity.findViewById<View>(R.id.tvAccept)?.takeIf { !activity.isFinishing }?.performClick()
            intent = shadowOf(activity).nextStartedActivity
        }
        server.shutdown()
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        // WebView is a ViewGroup, so its branch must stay ahead of the ViewGroup branch.
        when (view) {
            is TextView -> if (view.text.isNotBlank()) println("   ${view.text}")
            is WebView -> println("   [web page ${shadowOf(view).lastLoadedUrl}]")
            is ViewGroup -> for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
