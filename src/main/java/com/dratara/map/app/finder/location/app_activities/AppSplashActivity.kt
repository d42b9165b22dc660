package com.dratara.map.app.finder.location.app_activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.InterstitialAd
import com.dratara.map.app.finder.location.R

import app.helpers.AdHelper

class AppSplashActivity : AppCompatActivity() {

    var fullScreenAd: InterstitialAd? = null
    /**
     * Opens MyPrivacyActivity rather than a main screen; AdHelper decides whether the interstitial
     * shows before the intent starts.
     */
    private fun headToMainActivity() {
        val intent =
            Intent(this, MyPrivacyActivity::class.java)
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
        // Posts a new 6500 ms navigation on every resume, so resuming twice before it fires
        // navigates twice.
        Handler().postDelayed({
            headToMainActivity()
        },6500)
    }
}
