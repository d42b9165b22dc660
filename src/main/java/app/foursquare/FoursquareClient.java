package app.foursquare;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Builds one shared Retrofit instance for the venue API, with Gson conversion and body-level
 * logging that masks the client secret.
 */
public class FoursquareClient {
    public static final String BASE_URL = "https://api.foursquare.com/v2/";
    public static Retrofit retrofit = null;

    public static Retrofit getInstance(){

        // A new OkHttp builder is set up on every call even though it is only used the first time.
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);
        // The client secret travels in the query, so it is masked before a line is logged.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message ->
                HttpLoggingInterceptor.Logger.DEFAULT.log(
                        message.replaceAll("client_secret=[^&\\s]*", "client_secret=***")));
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpBuilder.addInterceptor(logging);

        // Lazy init without locking, so two threads could each build an instance.
        if (retrofit==null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(BASE_URL);
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            retrofitBuilder.client(okHttpBuilder.build());
            retrofit = retrofitBuilder.build();
        }
        return retrofit;
    }
}
