/*
 * Shows the privacy policy in a web view on first launch and records acceptance in shared
 * preferences. initViews reads the "FirstRun" flag and, once it is false, goes straight to
 * AppMainActivity. Otherwise it loads the policy page with a client that shows a progress bar
 * while a page loads. Accept stores false and moves on, while decline leaves without saving, so
 * the policy appears again on the next launch.
 */
package com.dratara.map.app.finder.location.app_activities

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dratara.map.app.finder.location.R

class MyPrivacyActivity : AppCompatActivity(), View.OnClickListener {
    var sharedPreferences: SharedPreferences? = null
    var firstTimeChecker = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_privacy)
        initViews()
    }

    private fun initViews() {
        sharedPreferences = getSharedPreferences("Preference", AppCompatActivity.MODE_PRIVATE)
        // The default of true means a fresh install, with nothing stored yet, sees the policy.
        firstTimeChecker = sharedPreferences!!.getBoolean("FirstRun", true)
        if (!firstTimeChecker) {
            moveToMain()
        } else {
            try {
                findViewById<WebView>(R.id.webViewP).setWebViewClient(AppWebViewClients())
                val webSettings: WebSettings = findViewById<WebView>(R.id.webViewP).getSettings()
                webSettings.javaScriptEnabled = true

            } catch (e: Exception) {
            }

            try {
                findViewById<WebView>(R.id.webViewP).loadUrl("https://policy-pages.example/p/app-privacy.html")
            } catch (e: Exception) {
            }

        }
        findViewById<TextView>(R.id.tvDecline).setOnClickListener(this)
        findViewById<TextView>(R.id.tvAccept).setOnClickListener(this)
    }

    /**
     * Declared inner so it can call the activity's findViewById, showing the progress bar when a
     * page starts and hiding it when it finishes.
     */
    internal inner class AppWebViewClients : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }
    }

    private fun moveToMain() {
        startActivity(Intent(this, AppMainActivity::class.java))
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvDecline -> {
                // Uses the normal back handling, which closes this screen without touching the
                // flag.
                onBackPressed()
            }
            R.id.tvAccept -> {
                firstTimeChecker = false
                // apply writes the flag in the background, and the next launch then skips straight
                // to the main screen.
                sharedPreferences!!.edit().putBoolean("FirstRun", false)
                        .apply()
                moveToMain()
            }
        }
    }
}
