/*
 * Wraps outward-facing actions as stateless companion functions: a connectivity check, opening the
 * rating and privacy pages from string resources with ACTION_VIEW, an email feedback intent and a
 * plain-text share. Every startActivity call sits inside a try, so a device with no app able to
 * handle an intent leaves the caller running instead of crashing.
 */
package app.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import com.dratara.map.app.finder.location.R

class AppActions {
    companion object{

        /**
         * Returns true only when an active network exists and reports itself connected; if the
         * query throws, networkInfo stays null and the answer is false.
         */
        fun isNetworkAvailable(mContext: Context): Boolean {
            // The service lookup and cast sit outside the try, so only the network query below is
            // guarded.
            val connectivityManager: ConnectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var networkInfo: NetworkInfo? = null
            try {
                networkInfo = connectivityManager.activeNetworkInfo
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return networkInfo != null && networkInfo.isConnected
        }

        /**
         * Failures here, such as no handler for the resource URI, are dropped without logging, so
         * the call then simply does nothing.
         */
        fun moveToStoreForApp(mContext: Context) {
            try {
                mContext.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(mContext.getString(R.string.rate_app))
                    )
                )
            } catch (e: Exception) {

            }
        }

        fun privacyPolicyForApp(mContext: Activity) {
            try {
                mContext.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(mContext.getString(R.string.privacy_policy))
                    )
                )
            } catch (e: Exception) {

            }
        }

        fun sendFeedback(text: String, mContext: Context) {


            try {
                // ACTION_SENDTO with a mailto URI narrows the handlers to email apps; the subject
                // is the app name and the body is the caller's text.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.fromParts("mailto", "support@mail.example", null)
                    putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name))
                    putExtra(Intent.EXTRA_TEXT, text)
                }
                mContext.startActivity(Intent.createChooser(intent, "Send feedback"))
            } catch (e: Exception) {

                e.printStackTrace()
            }
        }

        /**
         * Shares the R.string.share_app text with a fixed subject through a chooser; unlike the
         * two view actions above, failures here are printed.
         */
        fun shareAppForApp(mContext: Activity) {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                val shareText: String = mContext.getString(R.string.share_app)
                shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Check out this application on play store!"
                )
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                mContext.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Share App using..."
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
