/*
 * Sends each non-empty, trimmed query the user types to GeoNames through Retrofit, and shows the
 * returned list by giving the RecyclerView a new adapter. A GeoNamesCallback holds the activity,
 * fills listResults on success, and sets isGeoNameFailed on a network failure or a non-2xx
 * response. Once that flag is set, pressing the keyboard action geocodes the typed text on the
 * device instead. Both the list tap and the fallback return a GeoName under the same extra key.
 */
package com.dratara.map.app.finder.location.app_activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratara.map.app.finder.location.R
import app.geonames.CountryCode
import app.geonames.GeoName
import app.geonames.GeoNameClickListener
import app.geonames.GeoNamesAdapter
import app.geonames.GeoNamesClient
import app.geonames.GeoNamesResult
import app.geonames.GeoNamesService
import app.helpers.BroadcastConstants
import app.helpers.GeocoderUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Search screen for GeoNames place suggestions; the chosen GeoName is returned to the caller with
 * RESULT_OK.
 */
class GeoSuggesstionsActivity : AppCompatActivity(), TextWatcher, TextView.OnEditorActionListener {
    /**
     * Sent as the second query argument, as the string "50".
     */
    private var totalRows = 50
    /**
     * Once set to true it stays true; no code here resets it.
     */
    private var isGeoNameFailed = false
    private var listResults: ArrayList<GeoName> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_geo_name)
        initViews()
    }

    private fun initViews() {
        findViewById<ImageView>(R.id.delIcon).setOnClickListener {
            findViewById<EditText>(R.id.editText).setText("")
        }
        findViewById<EditText>(R.id.editText).addTextChangedListener(this)
        findViewById<EditText>(R.id.editText).setOnEditorActionListener(this)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.layoutManager =
                LinearLayoutManager(this@GeoSuggesstionsActivity, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Always returns true, consuming the action even when nothing is returned.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Fall back to the device geocoder when the GeoNames lookup failed
        if (isGeoNameFailed) {
            val query = findViewById<EditText>(R.id.editText).text.toString().trim()
            val countryCode = CountryCode("Code")
            val locationFromAddress = GeocoderUtils.getLocationFromAddress(this, query)
            if (locationFromAddress != null) {
                // Only three arguments come from the lookup: longitude as a string in second
                // place, the query in ninth and latitude in fifteenth. The rest are fixed
                // literals.
                val geoName = GeoName("Code", locationFromAddress.longitude.toString(),
                    1,"toponymName", "countryId", "fcl", 100,
                    "countryCode", query, "fclName", countryCode,"Country Name",
                    "fcodeName","adminName1",locationFromAddress.latitude.toString(),"fcode")
                val data = Intent()
                data.putExtra(BroadcastConstants.GEONAME_CLASS_TO_ACTIVITY_RESULTS, geoName)
                setResult(RESULT_OK, data)
                finish()
            }
        }
        return true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Every edit starts a new request. Clearing the text sends nothing and leaves the last list on
     * screen.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        var query = findViewById<EditText>(R.id.editText).text.toString().trim()
        if (query.isNotEmpty()) {
            getDataFromGeoNames(query)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    private fun getDataFromGeoNames(query: String) {
        // GeoNamesClient.getInstance supplies the Retrofit instance, and a service proxy is
        // created from it on each call.
        val apiClient = GeoNamesClient.getInstance(this).create(GeoNamesService::class.java)
        val apiForgeoResults = apiClient.getGeoResults(query, "$totalRows", "YOUR_GEONAMES_USERNAME")
        apiForgeoResults.enqueue(GeoNamesCallback(activity = this))
    }

    /**
     * A nested class, not an inner one, so it reaches the activity only through this property.
     */
    private class GeoNamesCallback(var activity: GeoSuggesstionsActivity) : Callback<GeoNamesResult?> {
        override fun onFailure(call: Call<GeoNamesResult?>, t: Throwable) {
            activity.isGeoNameFailed = true
        }

        override fun onResponse(
            call: Call<GeoNamesResult?>,
            response: Response<GeoNamesResult?>
        ) {
            if (response.isSuccessful) {
                // The old list is emptied first. If the body is null, it stays empty and the
                // adapter is not replaced.
                activity.listResults.clear()
                val geoListResults = response.body()
                if (geoListResults != null) {
                    activity.listResults = geoListResults.getGeonames() as ArrayList<GeoName>
                    // A new adapter is built for each response instead of updating the old one.
                    val adapter = GeoNamesAdapter(activity.listResults,activity , GeoItemClickHandler(this))
                    activity.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                }
            } else {
                activity.isGeoNameFailed = true
            }
        }
        class GeoItemClickHandler(private var callback: GeoNamesCallback) :
            GeoNameClickListener {
            /**
             * geoName is passed on unchanged, even when it is null.
             */
            override fun onItemClicked(geoName: GeoName?) {
                val data = Intent()
                data.putExtra(BroadcastConstants.GEONAME_CLASS_TO_ACTIVITY_RESULTS, geoName)
                callback.activity.setResult(RESULT_OK, data)
                callback.activity.finish()
            }
        }
    }
}
