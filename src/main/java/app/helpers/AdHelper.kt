package app.helpers

import android.app.Activity
import android.content.Intent
import com.dratara.map.app.finder.location.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

class AdHelper {
    companion object {

        /**
         * Loads a banner into the view; a screen without the view passes null and nothing happens.
         */
        fun loadBannerAd(adView: AdView?) {
            adView?.loadAd(AdRequest.Builder().build())
        }

        /**
         * Starts loading the splash interstitial; adForSplash shows it only if it has loaded by
         * then.
         */
        fun loadInterstitialAdSplash(activity: Activity): InterstitialAd {
            val ad = InterstitialAd(activity)
            ad.adUnitId = activity.getString(R.string.interstitial_admob)
            // Loading is asynchronous, so the returned ad is usually not ready yet; adForSplash
            // checks isLoaded for that reason.
            ad.loadAd(AdRequest.Builder().build())
            return ad
        }

        /**
         * Shows the ad if it has loaded and goes on to the intent when it closes; otherwise goes on
         * at once. The splash finishes either way, so back on the next screen does not reopen it.
         */
        fun adForSplash(activity: Activity, ad: InterstitialAd?, intent: Intent) {
            // A null or still-loading ad is never waited for; the user goes on at once.
            if (ad != null && ad.isLoaded) {
                ad.setAdListener(object : AdListener() {
                    // The next screen opens only once the ad closes, so it never starts underneath
                    // the ad.
                    override fun onAdClosed() {
                        activity.startActivity(intent)
                        activity.finish()
                    }
                })
                ad.show()
            } else {
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
