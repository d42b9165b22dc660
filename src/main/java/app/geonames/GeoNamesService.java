/*
 * A GET to searchJSON sending query, row limit and username as string parameters, decoded into
 * GeoNamesResult.
 */
package app.geonames;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeoNamesService {
    @GET("searchJSON")
    Call<GeoNamesResult> getGeoResults(@Query("q") String query,
                                        @Query("maxRows") String maxRows,
                                        @Query("username") String username);

}
