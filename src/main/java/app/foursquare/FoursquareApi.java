/*
 * Declares a Retrofit GET to the venue search endpoint; Gson decodes the reply into a
 * VenueResponse.
 */
package app.foursquare;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FoursquareApi {
    /**
     * Every argument is sent as a string query parameter, so callers format coordinates, limit and
     * radius themselves.
     */
    @GET("venues/search")
    Call<VenueResponse> getForesquareNearbyPlaces(@Query("ll") String latlong,
                                                   @Query("client_id") String clientId,
                                                   @Query("client_secret") String clientSecret,
                                                   @Query("v") String date,
                                                   @Query("limit") String limit,
                                                   @Query("radius") String radius);
}
