package app.helpers

/**
 * The location broadcast's action, the intent extra keys, and the last known location. Latitude
 * and longitude stay 0.0 until the first fix, which readers take as "no fix yet".
 */
class BroadcastConstants {
    companion object {
        // Plain vals, not const, so Java reads them through Companion getters.
        val USER_BROADCAST_ACTION = "com.dratara.map.app.finder.location.USER_BROADCAST_ACTION"
        val DATA_FROM_SERVICE_TO_RECEIVER = "com.dratara.map.app.finder.location.DATA_FROM_SERVICE_TO_RECEIVER"
        val GEONAME_CLASS_TO_ACTIVITY_RESULTS = "com.dratara.map.app.finder.location.GEONAME_CLASS_TO_ACTIVITY_RESULTS"
        val FROM_SV_MV = "com.dratara.map.app.finder.location.FROM_SV_MV"
        val FROM_MV_WV = "com.dratara.map.app.finder.location.FROM_MV_WV"

        /**
         * A real fix at exactly 0, 0 cannot be told apart from no fix.
         */
        var latitude = 0.0
        var longitude = 0.0
        /**
         * Empty until setLocationUpdates geocodes a fix; readers show it as it stands.
         */
        var address = ""
    }
}
