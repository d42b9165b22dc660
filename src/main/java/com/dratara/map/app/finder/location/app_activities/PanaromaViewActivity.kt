/*
 * Shows one image, passed as the "IMAGE-URL" string extra, in a KenBurnsView that pans and zooms
 * across it.
 */
package com.dratara.map.app.finder.location.app_activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.flaviofaria.kenburnsview.KenBurnsView
import com.dratara.map.app.finder.location.R

class PanaromaViewActivity : AppCompatActivity() {

    lateinit var panoramaview: KenBurnsView
    var imageReceived: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_panaroma_view)
        initViews()
    }

    private fun initViews() {
        panoramaview = findViewById<KenBurnsView>(R.id.panorama)
        imageReceived = intent.getStringExtra("IMAGE-URL")
        // Glide fetches and decodes the image off the main thread and sets it on the view, tied to
        // this activity's lifecycle.
        Glide.with(this)
                .load(imageReceived)
                .into(panoramaview)
    }
}
