/*
 * Shows the device's current speed from a bound location service and sounds an alarm once when the
 * speed passes a stored threshold. onResume checks GPS, then location permission (on API 23 and
 * up), then calls initReceiverAndService. That registers a LocationReceiver built with this
 * activity as its LocationCallback, then starts and binds UserLocationService; setLocationUpdates
 * renders each TripStats it is given. onPause calls removeService to undo the receiver, the
 * binding and the service, so the whole chain runs again on every resume. onCreate must run before
 * any update arrives, because setLocationUpdates reads sharedPrefsSpeedo, which onCreate
 * initialises.
 */
package com.dratara.map.app.finder.location.app_activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.LocationManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdView
import com.dratara.map.app.finder.location.R
import com.dratara.map.app.finder.location.app_services.UserLocationService

import app.callback2.LocationCallback
import app.helpers.AdHelper
import app.helpers.BroadcastConstants
import app.model.TripStats
import app.receiver.LocationReceiver

import java.text.DecimalFormat

class AppSpeedMeasureActivity : AppCompatActivity(),LocationCallback,ServiceConnection {

    /**
     * Assigned only in onServiceConnected; reading it before the service connects throws
     * UninitializedPropertyAccessException.
     */
    lateinit var speedoService: UserLocationService
    /**
     * Set to true on connect and to false on disconnect.
     */
    var isSpeedoServiceAvailable = false
    lateinit var sharedPrefsSpeedo: SharedPreferences
    /**
     * Non-null exactly while the receiver is registered: initReceiverAndService uses it to guard
     * against registering twice, and removeService clears it.
     */
    var speedoReceiver: LocationReceiver? = null
    // Set once the over-speed alarm has been played
    var isAlarmPlayed = false

    /**
     * Sets isAlarmPlayed before playing, so the alarm sounds at most once per activity instance;
     * nothing here resets it.
     */
    private fun alarmToUser() {
        isAlarmPlayed = true
        try {
            val soundIntent = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
            val ringtone = RingtoneManager.getRingtone(this, soundIntent)
            ringtone.play()
            // The no-argument Handler uses the calling thread's looper, so the stop runs 3000 ms
            // later on that thread; the ringtone plays for at most three seconds.
            Handler().postDelayed({ ringtone.stop() }, 3000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If either the coarse or the fine permission is missing, both are requested with request code
     * 1, which onRequestPermissionsResult matches; otherwise the receiver and service start at
     * once.
     */
    private fun checkForPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1
            )
        } else {
            initReceiverAndService()
        }
    }
    /**
     * Registers the receiver before starting and binding the service, so broadcasts sent right
     * after start are not missed. This runs on every onResume and is undone in onPause; a call
     * while the receiver is still registered (a granted permission, then onResume) does nothing.
     */
    private fun initReceiverAndService(){
        if (speedoReceiver != null) return
        try {
            speedoReceiver = LocationReceiver(this)
            val intentFilter = IntentFilter(BroadcastConstants.USER_BROADCAST_ACTION)
            registerReceiver(speedoReceiver, intentFilter)
            val intent = Intent(this, UserLocationService::class.java)
            startService(intent)
            // The service is both started and bound, so unbinding alone does not end it;
            // removeService also calls stopService.
            bindService(intent, this, Context.BIND_AUTO_CREATE)
        }catch (e:Exception){

        }
    }
    /**
     * Each step runs in order inside one try, so if unregistering fails, the unbind and stop steps
     * are skipped. The started service is stopped before speedoService is read: that is lateinit,
     * and if the service never connected, the access throws and is swallowed here.
     */
    private fun removeService(){
        try {
            Log.d("stopping", "Remove SERVICE")
            unregisterReceiver(speedoReceiver)
            speedoReceiver = null
            unbindService(this)
            stopService(Intent(this, UserLocationService::class.java))
            speedoService.stopLocationUpdates()
            speedoService.stopSelf()
        }catch (e:Exception){

        }
    }
    override fun onServiceDisconnected(name: ComponentName?) {
        isSpeedoServiceAvailable = false
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // The binder must be the service's own LocalBinder; another binder type throws
        // ClassCastException.
        speedoService = (binder as UserLocationService.LocalBinder).thisAppService
        isSpeedoServiceAvailable = true
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, so only its two buttons close it;
     * the positive button opens the system location settings.
     */
    private fun showGPSDisabledAlertToUser(mContext: Context) {
        val alertDialogBuilder = AlertDialog.Builder(mContext)
        alertDialogBuilder.setMessage("Enable GPS to use application")
            .setCancelable(false)
            .setPositiveButton("Enable GPS",
                { _, _ ->
                    val callGPSSettingIntent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    mContext.startActivity(callGPSSettingIntent)
                })
        alertDialogBuilder.setNegativeButton("Cancel",
            { dialog, _ -> dialog.cancel() })
        val alert: AlertDialog = alertDialogBuilder.create()

        try {
            alert.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Only the GPS provider is checked, not the network provider. The progress bar stays visible
     * while waiting for a reading; setLocationUpdates hides it when one arrives.
     */
    fun checkGps(mContext: Context){
        var locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            findViewById<ProgressBar>(R.id.progressBar).visibility=View.GONE
            showGPSDisabledAlertToUser(mContext)
        }else{
            findViewById<ProgressBar>(R.id.progressBar).visibility=View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_speedometer)

        // The same font asset is loaded separately for each of the four text views.
        findViewById<TextView>(R.id.tvSpeedometer).typeface=Typeface.createFromAsset(assets,"fonts/digital.ttf")
        findViewById<TextView>(R.id.tvSpeedometerUnit).typeface=Typeface.createFromAsset(assets,"fonts/digital.ttf")
        findViewById<TextView>(R.id.tvSpeedometerLimit).typeface=Typeface.createFromAsset(assets,"fonts/digital.ttf")
        findViewById<TextView>(R.id.tvSpeedometerMax).typeface=Typeface.createFromAsset(assets,"fonts/digital.ttf")

        findViewById<ImageView>(R.id.ivBackMapTraffic).setOnClickListener {
            onBackPressed()
        }

        sharedPrefsSpeedo=getSharedPreferences("MY_SHARED_PREFERENCES",Context.MODE_PRIVATE)
        // Writes 80 on every onCreate, so any threshold stored earlier under this key is
        // overwritten before setLocationUpdates reads it.
        sharedPrefsSpeedo.edit().putInt("SPEED_THRESHOLD_KEY",80).apply()

        AdHelper.loadBannerAd(findViewById<AdView>(R.id.adView))
    }

    override fun setLocationUpdates(tripStats: TripStats?) {
        findViewById<ProgressBar>(R.id.progressBar).visibility=View.GONE
        if (tripStats!=null){
            findViewById<TextView>(R.id.tvSpeedometer).text = tripStats.speedInKph.toString()
            // The pattern #.## keeps at most two decimals and drops trailing zeros: 57.456 shows
            // as 57.46 and 57.0 as 57.
            findViewById<TextView>(R.id.tvSpeedometerMax).text = "Max Speed : " +DecimalFormat("#.##").format(tripStats.getMaxSpeed()) + " MP/H"
            // The comparison is strict: with the threshold at 80, a speed of 81 triggers the alarm
            // and 80 does not.
            if (tripStats.speedInKph > sharedPrefsSpeedo.getInt("SPEED_THRESHOLD_KEY", 80)) {
                if (!isAlarmPlayed) {
                    alarmToUser()
                }
            }
            Log.d("Speedometer: ", " " + tripStats.myLatitude)
        }
    }

    override fun onPause() {
        // The service is torn down before super.onPause, on every pause, so readings stop whenever
        // the activity leaves the foreground.
        removeService()
        Log.d("Speedometer: "," onPause")
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1) {
            // grantResults follows the order of the requested array, so index 0 is
            // ACCESS_FINE_LOCATION; the coarse result is not checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permissions are granted!", Toast.LENGTH_SHORT).show();
                initReceiverAndService()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("Speedometer: "," onResume")
        checkGps(this)
        // Below API 23 permissions are granted at install time, so the receiver and service start
        // without a runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkForPermissions()
        }else{
            initReceiverAndService()
        }
    }
}
