/*
 * Plays one live camera's video in an embedded YouTube player, taking the camera from the "TO_CAM"
 * parcelable extra. onCreate strips the camera link down to a video id and starts player
 * initialization with this activity as the listener. onInitializationSuccess keeps the player,
 * registers for fullscreen changes, then cues and plays that id. onBackPressed reads the
 * fullscreen flag that onFullscreen keeps, and the player fragment receives the activity's
 * lifecycle and save-state calls.
 */
package com.dratara.map.app.finder.location.app_activities

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerFragment
import com.dratara.map.app.finder.location.R
import app.model.Camera

class LiveCamerasDetailActivity : AppCompatActivity(), YouTubePlayer.OnFullscreenListener, YouTubePlayer.OnInitializedListener {

    private var myCamModel: Camera? = null
    private var myCamId: String? = null
    private var myUrlToPlay: String? = null
    /**
     * Only onCreate sets this, and only when a camera extra was present; onInitializationSuccess
     * reads it before cueing a video.
     */
    private var hasCamera: Boolean = false
    private var myCamPlayer: YouTubePlayer? = null
    private var isInFullscreen = false
    lateinit var playerFragment: YouTubePlayerFragment

    override fun onBackPressed() {
        // In fullscreen, back only leaves fullscreen instead of closing the screen
        if (isInFullscreen) {
            myCamPlayer?.setFullscreen(false)
        } else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_cameras_detail)

        // The back icon goes through onBackPressed, so in fullscreen it leaves fullscreen instead
        // of closing.
        findViewById<android.widget.ImageView>(R.id.ivBackMapTraffic).setOnClickListener { onBackPressed() }

        // The cast throws if the layout has no YouTubePlayerFragment under this id.
        playerFragment = fragmentManager.findFragmentById(R.id.youtubeFragment) as YouTubePlayerFragment
        myCamModel = intent.getParcelableExtra<Camera>("TO_CAM")

        if (myCamModel != null) {
            // With no camera extra nothing is initialized, hasCamera stays false, and the screen
            // shows no video.
            myUrlToPlay = myCamModel!!.cameraLink
            // The video id is what remains of the watch link
            myCamId = myUrlToPlay?.replace("https://www.youtube.com/watch?v=", "")

            try {
                playerFragment.apply {
                    // The key comes from the map_api_key string resource; player failures arrive
                    // in onInitializationFailure, while exceptions thrown here are dropped.
                    initialize(getString(R.string.map_api_key), this@LiveCamerasDetailActivity)
                }
            } catch (e: Exception) {
            }

            hasCamera = true
        }
    }

    override fun onFullscreen(isFullscreen: Boolean) {
        isInFullscreen = isFullscreen
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?) {
        // The same message is shown for every failure, since the result is not inspected.
        Toast.makeText(this, "Cannot Show Live Cam", Toast.LENGTH_SHORT).show()
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean) {
        myCamPlayer = player
        // Registering here is what keeps isInFullscreen in step with fullscreen changes.
        myCamPlayer?.setOnFullscreenListener(this)

        if (hasCamera) {
            try {
                // cueVideo loads the video without starting it; the play call that follows starts
                // playback.
                myCamPlayer?.cueVideo(myCamId)
                myCamPlayer?.play()
            } catch (e: Exception) {
            }
        }
    }

    override fun onPause() {
        // The fragment is paused and stopped before super, and started and resumed after super, so
        // it winds down before the activity and comes up after it.
        playerFragment.onPause()
        super.onPause()
    }

    override fun onResume() {
        playerFragment.onResume()
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The fragment writes its own state into the same bundle after the activity's state.
        playerFragment.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        playerFragment.onStart()
    }

    override fun onStop() {
        playerFragment.onStop()
        super.onStop()
    }

}
