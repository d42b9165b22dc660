/*
 * Retrofit GET request for the current weather; lat, lon and key are sent as the query parameters
 * lat, lon and appid.
 */
package app.callback2;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import app.weather.WeatherResponse;

public interface WeatherApi {
    @GET("/data/2.5/weather")
    Call<WeatherResponse> getCurrentWeather(@Query("lat") String lat, @Query("lon") String lon, @Query("appid") String key);

}
