/*
 * Converts between coordinates and place text with Android's Geocoder, creating a new Geocoder on
 * each call and using only the first match. Reverse lookups return text and fall back to the fixed
 * words "Location", "City" or "Country" whenever Geocoder is absent, the result list is null or
 * empty, or the lookup throws. The forward lookup returns a LatLng or null. getFromLocation and
 * getFromLocationName run synchronously and block the calling thread until they finish.
 */
package app.helpers

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.util.Log
import com.google.android.gms.maps.model.LatLng

class GeocoderUtils {
    companion object{

        fun getAddressFromLocation(
            mContext: Context,
            latitude: Double,
            longitude: Double
        ): String {
            val geocoder = Geocoder(mContext)
            // The starting value doubles as the fallback: every early return below hands back
            // "Location" unchanged.
            var addressString: String = "Location"
            if (Geocoder.isPresent()) {
                var cityString: String? = ""
                try {
                    val addresses = geocoder.getFromLocation(latitude, longitude, 1)

                    if (addresses != null) {
                        Log.d("PLACES", " "+addresses.size)
                    } else {
                        return addressString
                    }

                    if (addresses.size > 0) {
                        // The locality may be missing (null); the address line is still used.
                        cityString = addresses[0].locality
                        addressString = addresses[0].getAddressLine(0)
                    } else {
                        return addressString
                    }

                } catch (ex: Exception) {
                    return addressString
                }

                // cityString is only logged here; it never reaches the return value.
                try {
                    Log.d("PLACES", "$cityString:$addressString")
                } catch (ex: Exception) {
                }
            }
            return addressString
        }

        /**
         * Same flow as getAddressFromLocation, but the result is the first match's locality rather
         * than its address line.
         */
        fun getCityFromLocation(
            mContext: Context,
            latitude: Double,
            longitude: Double
        ): String {
            val geocoder = Geocoder(mContext)
            if (Geocoder.isPresent()) {
                try {
                    val addresses = geocoder.getFromLocation(latitude, longitude, 1)

                    if (addresses != null) {
                        Log.d("PLACES", " "+addresses.size)
                    } else {
                        return "City"
                    }

                    // An empty list skips this block and reaches the final "City" return.
                    if (addresses.size > 0) {
                        // locality arrives as a platform type returned as a non-null String; if it
                        // is null, Kotlin's inserted null check throws inside the try and the
                        // catch returns "City".
                        return addresses[0].locality


                    }

                } catch (ex: Exception) {
                    return "City"
                }

            }
            return "City"
        }

        fun getCountryFromLocation(
            mContext: Context,
            latitude: Double,
            longitude: Double
        ): String {
            val geocoder = Geocoder(mContext)
            if (Geocoder.isPresent()) {
                try {
                    val addresses = geocoder.getFromLocation(latitude, longitude, 1)

                    if (addresses != null) {
                        Log.d("PLACES", " "+addresses.size)
                    } else {
                        return "Country"
                    }

                    if (addresses.size > 0) {
                        // Same null handling as getCityFromLocation: a missing country name ends
                        // in the "Country" fallback.
                        return addresses[0].countryName


                    }

                } catch (ex: Exception) {
                    return "Country"
                }

            }
            return "Country"
        }

        /**
         * Returns null when Geocoder is absent, the lookup yields a null or empty list, or it
         * throws; only the exception path prints a trace.
         */
        fun getLocationFromAddress(context: Context, strAddress: String): LatLng? {
            val coder = Geocoder(context)
            var address: List<Address>

            if (Geocoder.isPresent()) {
                try {
                    // Up to five candidates are requested, but only the first becomes a LatLng; a
                    // list of three matches yields the coordinates of index 0.
                    address = coder.getFromLocationName(strAddress, 5)
                    if (address == null) {
                        return null
                    }
                    if (address.size > 0) {
                        val location: Address = address[0]
                        return LatLng(location.latitude, location.longitude)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            return null
        }



    }
}
