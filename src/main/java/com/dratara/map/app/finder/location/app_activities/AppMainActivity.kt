package com.dratara.map.app.finder.location.app_activities

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratara.map.app.finder.location.R
import com.dratara.map.app.finder.location.adapters.MenuItemAdapter
import com.dratara.map.app.finder.location.app_services.UserLocationService
import app.callback2.LocationCallback
import app.callback2.PositionClickListener
import app.helpers.AppActions
import app.helpers.BroadcastConstants
import app.helpers.GeocoderUtils
import app.helpers.PlaceLists
import app.model.MenuItem
import app.model.TripStats
import app.receiver.LocationReceiver

/**
 * The main screen: one entry per feature screen and per AppActions call, and the nearby category
 * tiles. While it is in front it keeps BroadcastConstants' current location up to date from
 * UserLocationService.
 */
class AppMainActivity : AppCompatActivity(), View.OnClickListener, LocationCallback,
    PositionClickListener, ServiceConnection {

    /**
     * Non-null exactly while the receiver is registered and the service is started and bound; it
     * guards both initReceiverAndService and onPause.
     */
    private var locationReceiver: LocationReceiver? = null
    private var locationService: UserLocationService? = null
    /**
     * Built once per activity; the grid's adapter and onItemClicked both read this same list, so a
     * position means the same tile in each.
     */
    private val nearbyList: ArrayList<MenuItem> = PlaceLists.getNearbyRvList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_main)
        initViews()
        // Asked once here, not on every resume, so a refusal does not bring the request back in
        // a loop; a grant starts listening from onRequestPermissionsResult.
        if (!hasLocationPermissions()) {
            // Request code 1 is matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                1
            )
        }
    }

    private fun initViews() {
        val entries = intArrayOf(
            R.id.btnAddressFinder, R.id.btnSpeedometer, R.id.btnNearbyPlaces, R.id.btnLiveTraffic,
            R.id.btnFamousPlaces, R.id.btnLiveCams, R.id.btnShareApp, R.id.btnRateApp,
            R.id.btnPrivacyPolicy, R.id.btnFeedback
        )
        for (id in entries) {
            findViewById<View>(id).setOnClickListener(this)
        }
        // Inside the ScrollView the grid takes its full height and leaves scrolling to the page.
        findViewById<RecyclerView>(R.id.rvNearbyCategories).apply {
            layoutManager = GridLayoutManager(this@AppMainActivity, 4)
            isNestedScrollingEnabled = false
            adapter = MenuItemAdapter(nearbyList, this@AppMainActivity, this@AppMainActivity)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnAddressFinder -> startActivity(Intent(this, AppAddressFinderActivity::class.java))
            R.id.btnSpeedometer -> startActivity(Intent(this, AppSpeedMeasureActivity::class.java))
            R.id.btnNearbyPlaces -> startActivity(Intent(this, AppNearbyPlacesActivity::class.java))
            R.id.btnLiveTraffic -> startActivity(Intent(this, AppTraficUpdatesActivity::class.java))
            R.id.btnFamousPlaces -> startActivity(Intent(this, AppPanaromaViewsActivity::class.java))
            R.id.btnLiveCams -> startActivity(Intent(this, WebCamActivity::class.java))
            R.id.btnShareApp -> AppActions.shareAppForApp(this)
            R.id.btnRateApp -> AppActions.moveToStoreForApp(this)
            R.id.btnPrivacyPolicy -> AppActions.privacyPolicyForApp(this)
            R.id.btnFeedback -> AppActions.sendFeedback(
                findViewById<EditText>(R.id.etFeedback).text.toString(), this
            )
        }
    }

    /**
     * Turns the tapped tile's label into a map search near the current location, e.g.
     * "geo:51.5,-0.12?q=Post%20Office"; with no maps app nothing happens.
     */
    override fun onItemClicked(position: Int) {
        val label = nearbyList[position].itemName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("geo:${BroadcastConstants.latitude},${BroadcastConstants.longitude}?q=${Uri.encode(label)}")
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setLocationUpdates(tripStats: TripStats?) {
        // A null update is ignored, and the last fix and address stay.
        if (tripStats != null) {
            BroadcastConstants.latitude = tripStats.myLatitude
            BroadcastConstants.longitude = tripStats.myLongitude
            BroadcastConstants.address =
                GeocoderUtils.getAddressFromLocation(this, tripStats.myLatitude, tripStats.myLongitude)
        }
    }

    /**
     * Both permissions are required, so granting only approximate location leaves the service
     * unstarted.
     */
    private fun hasLocationPermissions(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * The receiver is registered before the service starts so its first broadcast is not missed;
     * a second call while registered does nothing.
     */
    private fun initReceiverAndService() {
        if (locationReceiver != null) return
        val receiver = LocationReceiver(this)
        registerReceiver(receiver, IntentFilter(BroadcastConstants.USER_BROADCAST_ACTION))
        locationReceiver = receiver
        val intent = Intent(this, UserLocationService::class.java)
        // The service is started as well as bound, so it outlives the binding alone; onPause ends
        // it with stopSelf.
        startService(intent)
        bindService(intent, this, Context.BIND_AUTO_CREATE)
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // This cast holds only for the service's own LocalBinder in this process.
        locationService = (binder as UserLocationService.LocalBinder).thisAppService
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Android calls this only when the service's process dies, not after unbindService.
        locationService = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result, fine location, is checked; coarse alone does not start listening,
        // which matches hasLocationPermissions.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initReceiverAndService()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume because permission may be granted in settings while away; no
        // request is made here.
        if (hasLocationPermissions()) {
            initReceiverAndService()
        }
    }

    override fun onPause() {
        // Runs only if onResume started listening; otherwise there is nothing to unregister or
        // unbind.
        locationReceiver?.let {
            unregisterReceiver(it)
            locationReceiver = null
            // As the speedometer does: the service's location client is stopped before the
            // service, or its updates would outlive it.
            unbindService(this)
            locationService?.stopLocationUpdates()
            locationService?.stopSelf()
            locationService = null
        }
        super.onPause()
    }
}
