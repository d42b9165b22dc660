package app.weather;

import com.google.gson.annotations.SerializedName;

/**
 * The place name and main temperature of a current-weather answer; the other fields are not read.
 */
public class WeatherResponse {

    @SerializedName("name")
    public String name;
    @SerializedName("main")
    public Main main;

    public String getName() {
        return name;
    }

    public Main getMain() {
        return main;
    }

    /**
     * Temperature as the API sends it (Kelvin unless units is asked for).
     */
    public static class Main {
        @SerializedName("temp")
        public Double temp;

        public Double getTemp() {
            return temp;
        }
    }
}
