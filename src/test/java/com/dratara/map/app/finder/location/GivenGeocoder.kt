package com.dratara.map.app.finder.location

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device geocoder as a test gives it: Robolectric's own keeps its answers per instance (and
 * answers no place name), while GeocoderUtils makes a new Geocoder for each lookup.
 */
@Implements(Geocoder::class)
class GivenGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses

    @Implementation
    fun getFromLocationName(name: String, maxResults: Int): List<Address> = found

    companion object {
        /**
         * In the companion, so every Geocoder made answers the same list; values outlive a test
         * until reset.
         */
        var addresses = listOf<Address>()
        var found = listOf<Address>()

        /**
         * Static on Geocoder, so static here too.
         */
        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}
