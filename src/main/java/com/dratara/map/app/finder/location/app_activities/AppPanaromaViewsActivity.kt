/*
 * initPanormaViews runs from onCreate once the layout is set. It wires the back button and fills
 * the grid from PlaceLists. Each tapped PlaceDetails is sent under BroadcastConstants.FROM_SV_MV,
 * the key AppMapDetailsActivity reads in initViews to get its coordinates, name and image URL.
 */
package com.dratara.map.app.finder.location.app_activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratara.map.app.finder.location.R
import com.dratara.map.app.finder.location.adapters.LiveViewAdapter
import app.callback2.LiveViewClickListener
import app.helpers.AdHelper
import app.helpers.BroadcastConstants
import app.helpers.PlaceLists
import app.model.PlaceDetails

/**
 * Lists the places in PlaceLists.getSecondRvList() in a two-column grid. A tap opens
 * AppMapDetailsActivity for that place.
 */
class AppPanaromaViewsActivity : AppCompatActivity()
{

    private fun initPanormaViews() {

        findViewById<ImageView>(R.id.ivBackMapTraffic).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
            }

        })

        // A span count of 2 puts two places per row.
        val layoutManager = GridLayoutManager(this, 2)
        val arrayList: ArrayList<PlaceDetails> = PlaceLists.getSecondRvList()

        val adapter = LiveViewAdapter(
            arrayList,
            this,
            object : LiveViewClickListener {
                override fun onLiveViewItemClicked(place: PlaceDetails?) {
                    val intent =
                        Intent(this@AppPanaromaViewsActivity, AppMapDetailsActivity::class.java)
                    // If place is null, the map screen gets no PlaceDetails and shows neither a
                    // marker nor a header name.
                    intent.putExtra(BroadcastConstants.FROM_SV_MV, place)
                    startActivity(intent)
                }

            }
        )
        // The layout manager is set before the adapter, so the list is laid out as the grid.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_street_views)
        initPanormaViews()

        AdHelper.loadBannerAd(findViewById(R.id.adView))
    }
}
