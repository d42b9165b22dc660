// Stands in for what the Kotlin Android Extensions plugin generated for layout activity_app_location:
// that plugin exists only for Gradle, not for Maven, so the views AppAddressFinderActivity reads as
// properties are written here by hand, each a findViewById of its id.
package kotlinx.android.synthetic.main.activity_app_location

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.AdView
import com.google.android.gms.maps.MapView
import com.dratara.map.app.finder.location.R

/**
 * Each read calls findViewById again, with no caching. An id missing from the current layout
 * throws NullPointerException, because these types are non-null.
 */
val Activity.ivDimen: ImageView get() = findViewById(R.id.ivDimen)
val Activity.tvTwoD: TextView get() = findViewById(R.id.tvTwoD)
val Activity.locationTv: TextView get() = findViewById(R.id.locationTv)
val Activity.valueLatitude: TextView get() = findViewById(R.id.valueLatitude)
val Activity.valueLongitude: TextView get() = findViewById(R.id.valueLongitude)
val Activity.mapViewerTraffic: MapView get() = findViewById(R.id.mapViewerTraffic)
val Activity.ivBackMapTraffic: ImageView get() = findViewById(R.id.ivBackMapTraffic)
val Activity.cvMapType: CardView get() = findViewById(R.id.cvMapType)
val Activity.cvTwoD: CardView get() = findViewById(R.id.cvTwoD)
val Activity.cvShare: CardView get() = findViewById(R.id.cvShare)
/**
 * Typed non-null here even though AdHelper.loadBannerAd accepts null, so a layout without it
 * throws on read.
 */
val Activity.adView: AdView get() = findViewById(R.id.adView)
