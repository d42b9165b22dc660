/*
 * Walks the famous-places and live-cam flows from the main screen, and checks the wiki and camera
 * screens built straight from intents. open() builds the next activity from the intent the
 * previous one queued. row() scrolls a grid so a holder is bound. glideModel reads the request
 * Glide tags on a view, to see which URL it was given. playerOf gets the YouTube player from the
 * screen's fragment. Before every test, Glide's URL loader is replaced so that each image request
 * fails at once while the request stays on its view.
 */
package com.dratara.map.app.finder.location

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.helpers.BroadcastConstants
import app.helpers.PlaceLists
import app.model.PlaceDetails
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.dratara.map.app.finder.location.adapters.CamAdapter
import com.dratara.map.app.finder.location.adapters.LiveViewAdapter
import com.dratara.map.app.finder.location.app_activities.AppMainActivity
import com.dratara.map.app.finder.location.app_activities.AppMapDetailsActivity
import com.dratara.map.app.finder.location.app_activities.AppWikiDetailsActivity
import com.dratara.map.app.finder.location.app_activities.LiveCamerasDetailActivity
import com.dratara.map.app.finder.location.app_activities.PanaromaViewActivity
import com.dratara.map.app.finder.location.app_activities.WebCamActivity
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerFragment
import java.io.IOException
import java.io.InputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 10 to 12: famous places from the main screen to their map, 360 view and wiki article; the
 * wiki screen; live cams from the main screen to the player.
 */
@RunWith(RobolectricTestRunner::class)
class PlacesAndCamsTest {

    /** Glide's web loader is swapped for one that fails at once, so no image is fetched. */
    @Before
    fun keepGlideOffline() {
        // replace drops the registered GlideUrl-to-InputStream loaders and installs this factory
        // in their place.
        Glide.get(RuntimeEnvironment.getApplication()).registry.replace(GlideUrl::class.java, InputStream::class.java,
            object : ModelLoaderFactory<GlideUrl, InputStream> {
                override fun build(factory: MultiModelLoaderFactory) = object : ModelLoader<GlideUrl, InputStream> {
                    // Claims every URL, so no other loader gets the chance to fetch it.
                    override fun handles(model: GlideUrl) = true
                    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) =
                        ModelLoader.LoadData(model, object : DataFetcher<InputStream> {
                            // Fails at once with an IOException. Glide ends the load without
                            // network, but the request stays tagged on the view for glideModel to
                            // read.
                            override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) =
                                callback.onLoadFailed(IOException("offline"))
                            override fun cleanup() {}
                            override fun cancel() {}
                            override fun getDataClass() = InputStream::class.java
                            override fun getDataSource() = DataSource.REMOTE
                        })
                }
                override fun teardown() {}
            })
    }

    @Test
    fun placeOpensItsMapThe360ViewAndTheWiki() {
        val main = Robolectric.buildActivity(AppMainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btnFamousPlaces).performClick()
        val famous = open(main)
        val grid = famous.findViewById<RecyclerView>(R.id.recyclerView)

        val places = PlaceLists.getSecondRvList()
        // The adapter holds 31 places. row() scrolls each one into view so off-screen items are
        // bound before they are compared.
        assertEquals(31, grid.adapter!!.itemCount)
        for (i in places.indices) {
            val row = row<LiveViewAdapter.LiveViewViewHolder>(grid, i)
            assertEquals(places[i].placeName, row.tvPlaceName.text.toString())
            // The trailing comma in the match keeps a URL that is a prefix of another URL from
            // passing.
            assertTrue(glideModel(row.ivPlace).contains("model=${places[i].placeUrl},"))
        }
        // Position 7 is the place whose name, marker and coordinates are checked next.
        row<LiveViewAdapter.LiveViewViewHolder>(grid, 7).itemView.performClick() // Mesa Verde National Park

        val details = open(famous)
        assertEquals("Mesa Verde National Park", details.findViewById<TextView>(R.id.tvHeaderMapViewer).text.toString())
        val map = details.findViewById<MapView>(R.id.wikiViewer)
        // The map shows exactly one marker. It is titled with the place name, sits at the place's
        // coordinates, and the camera is centred on it.
        assertEquals(1, map.childCount)
        val marker = map.getChildAt(0).tag as Marker
        assertEquals("Mesa Verde National Park", marker.title)
        assertEquals(LatLng(37.1841817, -108.4878395), marker.position)
        assertEquals(marker.position, (details as AppMapDetailsActivity).googleMapForUser!!.cameraPosition.target)

        details.findViewById<View>(R.id.cvStreetView).performClick()
        // The street-view card opens the panorama screen, which must load the image URL of the
        // same place, entry 7.
        val panorama = open(details) as PanaromaViewActivity
        assertTrue(glideModel(panorama.panoramaview).contains("model=${places[7].placeUrl},"))

        details.findViewById<View>(R.id.cvWiki).performClick()
        val wiki = open(details) as AppWikiDetailsActivity
        // The wiki URL appends the place name as it is, with its spaces unencoded.
        assertEquals("https://en.wikipedia.org/wiki/Mesa Verde National Park",
            shadowOf(wiki.findViewById<WebView>(R.id.wikiViewer)).lastLoadedUrl)
    }

    @Test
    fun placeWithoutImageShowsToastInsteadOf360View() {
        // A PlaceDetails whose first argument is null has no image. The street-view card then
        // shows a toast and starts nothing.
        val place = PlaceDetails(null, "Nowhere Hill", 10.0, 20.0)
        val intent = Intent(RuntimeEnvironment.getApplication(), AppMapDetailsActivity::class.java)
            .putExtra(BroadcastConstants.FROM_SV_MV, place)
        val details = Robolectric.buildActivity(AppMapDetailsActivity::class.java, intent).setup().get()
        details.findViewById<View>(R.id.cvStreetView).performClick()
        assertEquals("Cannot show 360 View", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(details).nextStartedActivity)
    }

    @Test
    fun wikiLoadsTheArticleWithTheLoadingDialog() {
        val webView = wiki("Navy Pier")
        assertEquals("https://en.wikipedia.org/wiki/Navy Pier", shadowOf(webView).lastLoadedUrl)

        // The test calls the client's callbacks directly: page start must show the loading dialog,
        // and page finish must dismiss it.
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, shadowOf(webView).lastLoadedUrl, null)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        client.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun wikiWithoutNameStaysBlank() {
        // With no name extra, no URL is loaded.
        assertNull(shadowOf(wiki(null)).lastLoadedUrl)
    }

    @Test
    fun cameraTapCuesAndPlaysItsVideo() {
        val main = Robolectric.buildActivity(AppMainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btnLiveCams).performClick()
        val cams = open(main) as WebCamActivity
        val grid = cams.findViewById<RecyclerView>(R.id.recyclerView)

        val cameras = PlaceLists.getLiveCamsList()
        // There are 17 cameras. Each holder's name is compared with its list entry after row()
        // scrolls it into view.
        assertEquals(17, grid.adapter!!.itemCount)
        for (i in cameras.indices) {
            assertEquals(cameras[i].cameraName, row<CamAdapter.CamViewHolder>(grid, i).tvCamName.text.toString())
        }
        // Position 11 is the camera whose video id is checked on the player.
        row<CamAdapter.CamViewHolder>(grid, 11).itemView.performClick() // Venice Italy

        val player = playerOf(open(cams) as LiveCamerasDetailActivity)
        // Opening the camera must cue its video id and start playback.
        assertEquals("BPXtn15_9qo", player.videoId)
        assertTrue(player.isPlaying)
    }

    @Test
    fun backLeavesFullscreenBeforeClosing() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveCamerasDetailActivity::class.java)
            .putExtra("TO_CAM", PlaceLists.getLiveCamsList()[0])
        val detail = Robolectric.buildActivity(LiveCamerasDetailActivity::class.java, intent).setup().get()
        val player = playerOf(detail)

        // The first back leaves fullscreen and keeps the screen open. Only the second back
        // finishes it.
        player.setFullscreen(true)
        detail.onBackPressed()
        assertFalse(player.isFullscreen)
        assertFalse(detail.isFinishing)
        detail.onBackPressed()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun missingCameraLeavesPlayerUncued() {
        // Built with no camera extra, the screen cues no video and nothing plays.
        val player = playerOf(Robolectric.buildActivity(LiveCamerasDetailActivity::class.java).setup().get())
        assertNull(player.videoId)
        assertFalse(player.isPlaying)
    }

    /** The WebView of a wiki screen opened with the given place name. */
    private fun wiki(name: String?): WebView {
        val intent = Intent(RuntimeEnvironment.getApplication(), AppWikiDetailsActivity::class.java)
            .putExtra(BroadcastConstants.FROM_MV_WV, name)
        return Robolectric.buildActivity(AppWikiDetailsActivity::class.java, intent).setup().get().findViewById(R.id.wikiViewer)
    }

    /** Builds the activity the given one started, as the system would. */
    private fun open(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // idle after setup runs posted work, such as map ready callbacks and adapter binding,
        // before the caller inspects the screen.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Scrolls the grid to row i and returns its bound holder. */
    @Suppress("UNCHECKED_CAST")
    private fun <H : RecyclerView.ViewHolder> row(grid: RecyclerView, i: Int): H {
        grid.scrollToPosition(i)
        // Binding happens during the layout pass that idle triggers. Without it,
        // findViewHolderForAdapterPosition may find no holder yet.
        idle()
        return grid.findViewHolderForAdapterPosition(i) as H
    }

    /** The request Glide keeps on a view it loads into; it names its model. */
    private fun glideModel(view: View) = "${view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)}"

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The screen's player, asked of its fragment once the screen's own request is answered. */
    private fun playerOf(activity: Activity): YouTubePlayerFragment.Player {
        // The fragment is a framework fragment, so it is found through Activity.fragmentManager.
        val fragment = activity.fragmentManager.findFragmentById(R.id.youtubeFragment) as YouTubePlayerFragment
        var player: YouTubePlayer? = null
        // Only a successful initialization stores the player. If the failure callback runs
        // instead, player stays null and the cast on return throws.
        fragment.initialize("", object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(pr: YouTubePlayer.Provider?, p: YouTubePlayer?, restored: Boolean) {
                player = p
            }
            override fun onInitializationFailure(pr: YouTubePlayer.Provider?, r: YouTubeInitializationResult?) {}
        })
        idle()
        return player as YouTubePlayerFragment.Player
    }
}
