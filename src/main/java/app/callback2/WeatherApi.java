package app.callback2;

import i.j0.p;
import app.weather.WeatherResponse;

/**
 * Each call sends lat, lon and the key as query parameters on one fixed path, all passed as
 * strings.
 */
public interface WeatherApi {
    @i.j0.d_2("/data/2.5/weather")
    i.d_2<WeatherResponse> getCurrentWeather(@p("lat") String lat, @p("lon") String lon, @p("appid") String key);

}
