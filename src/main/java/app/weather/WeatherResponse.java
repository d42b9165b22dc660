package app.weather;

/**
 * The current-weather answer that WeatherApi returns; nothing reads its fields yet.
 */
public class WeatherResponse {
}
