/*
 * Tapping a grid item starts LiveCamerasDetailActivity with that camera as the "TO_CAM" extra,
 * which the detail screen reads back to pick the video to play.
 */
package com.dratara.map.app.finder.location.app_activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.dratara.map.app.finder.location.R
import com.dratara.map.app.finder.location.adapters.CamAdapter
import app.callback2.CameraClickListener
import app.helpers.AdHelper
import app.helpers.PlaceLists
import app.model.Camera

/**
 * Lists the live cameras from PlaceLists.getLiveCamsList() in a two-column grid, with a banner ad
 * below.
 */
class WebCamActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_cameras)
        initViewsApp()
        AdHelper.loadBannerAd(findViewById<AdView>(R.id.adView))

    }

    private fun initViewsApp() {
        // The back icon uses the same back handling as the system button.
        findViewById<ImageView>(R.id.ivBackMapTraffic).setOnClickListener { onBackPressed() }
        // A span count of 2 puts two cameras in each row.
        val layoutManager = GridLayoutManager(this, 2)
        val camAdapter = CamAdapter(PlaceLists.getLiveCamsList(), this, object : CameraClickListener {
            override fun onItemClicked(camera: Camera?) {
                // The key must match the one LiveCamerasDetailActivity reads. A null camera
                // reaches that screen as a missing extra, and it then plays nothing.
                val intent = Intent(this@WebCamActivity, LiveCamerasDetailActivity::class.java).apply { putExtra("TO_CAM", camera) }
                startActivity(intent)
            }
        })

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.layoutManager = layoutManager
            adapter = camAdapter
        }
    }
}
