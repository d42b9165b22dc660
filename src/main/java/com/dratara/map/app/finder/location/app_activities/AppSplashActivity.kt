/*
 * Shows a splash layout, starts loading an interstitial in onCreate, and after 6500 ms in the
 * foreground passes that ad and an intent for MyPrivacyActivity to AdHelper.adForSplash.
 */
package com.dratara.map.app.finder.location.app_activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.InterstitialAd
import com.dratara.map.app.finder.location.R

import app.helpers.AdHelper

class AppSplashActivity : AppCompatActivity() {

    /**
     * Holds whatever loadInterstitialAdSplash returned in onCreate; it is passed on as is when the
     * delay ends.
     */
    var fullScreenAd: InterstitialAd? = null
    private val splashHandler = Handler()
    private fun headToMainActivity() {
        val intent =
            Intent(this, MyPrivacyActivity::class.java)
        // The intent is not started here; AdHelper.adForSplash receives it together with the ad.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
         AdHelper.adForSplash(this, fullScreenAd, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_splash)
        fullScreenAd=AdHelper.loadInterstitialAdSplash(this)
    }

    override fun onResume() {
        super.onResume()
        // Posts the 6500 ms navigation on every resume; onPause takes it back, so it fires once
        // and only while the splash is shown.
        splashHandler.postDelayed({
            headToMainActivity()
        },6500)
    }

    override fun onPause() {
        splashHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }
}
