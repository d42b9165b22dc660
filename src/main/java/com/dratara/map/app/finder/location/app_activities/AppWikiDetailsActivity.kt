/*
 * Shows the Wikipedia article for a place name passed in the launching intent, inside a WebView
 * with JavaScript and DOM storage turned on. initViews wires the back button and starts the page
 * load, and initProgressDialog builds the spinner that the inner WebViewClient shows when a page
 * starts and hides when it finishes. wikiLoadingDialog is lateinit, so it must be set before the
 * first page callback reaches it; the load starts in initViews, just before initProgressDialog
 * assigns the dialog.
 */
package com.dratara.map.app.finder.location.app_activities

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.dratara.map.app.finder.location.R
import app.helpers.BroadcastConstants
import com.kaopiz.kprogresshud.KProgressHUD

class AppWikiDetailsActivity : AppCompatActivity() {
    /**
     * Set only by initProgressDialog and used only by WikiWebViewClient.
     */
    private lateinit var wikiLoadingDialog : KProgressHUD
    private var placeNameOfGps: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_wiki)
    initViews()
        initProgressDialog()
    }
    private fun initProgressDialog() {
        var pDialog = KProgressHUD.create(this)
        pDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        pDialog.setLabel("Loading")
        pDialog.setMaxProgress(100)
        // Lets the user close the spinner while the page keeps loading underneath.
        pDialog.setCancellable(true)
        pDialog.setAnimationSpeed(1)
        pDialog.setDimAmount(0.6f)
        this.wikiLoadingDialog = pDialog
    }

    private fun initViews() {
        findViewById<ImageView>(R.id.ivBackWikiViewer).setOnClickListener {
            onBackPressed()
        }
        val wikiViewer = findViewById<WebView>(R.id.wikiViewer)
        val webSetting = wikiViewer.getSettings()
        webSetting.javaScriptEnabled = true
        webSetting.domStorageEnabled = true
        // Besides driving the spinner, a custom WebViewClient keeps tapped links inside this
        // WebView instead of handing them to a browser.
        wikiViewer.webViewClient = WikiWebViewClient()
        // With no extra the WebView stays blank; the name goes into the path with its reserved
        // characters (such as / ? #) encoded and its spaces kept.
        placeNameOfGps = intent.getStringExtra(BroadcastConstants.FROM_MV_WV)
        if (placeNameOfGps != null) {
            Log.d("WIKIVIEWER", ": $placeNameOfGps")
            // For example, "New York" loads .../wiki/New York, and "AC/DC" loads .../wiki/AC%2FDC.
            wikiViewer.loadUrl("https://en.wikipedia.org/wiki/" + Uri.encode(placeNameOfGps, " "))
        }
    }

    inner class WikiWebViewClient : WebViewClient() {

        /**
         * Runs for every navigation, including tapped links and redirects, so the spinner
         * reappears each time.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            wikiLoadingDialog.show()
            Log.d("WIKIVIEWER", "Start")

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            wikiLoadingDialog.dismiss()
            Log.d("WIKIVIEWER", ": End")
        }

    }

}
