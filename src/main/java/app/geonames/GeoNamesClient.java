/*
 * Lazily creates one shared Retrofit instance for the GeoNames base URL, with Gson conversion and
 * an OkHttp client that has 30-second connect and read timeouts and logs full request and response
 * bodies.
 */
package app.geonames;

import android.content.Context;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class GeoNamesClient {

    public static final String BASE_URL = "https://api.geonames.org/";
    public static Retrofit retrofit = null;

    public static Retrofit getInstance(Context context){

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpBuilder.addInterceptor(logging);

        // Only the first call builds Retrofit; later calls return the stored instance, and the
        // OkHttp builder prepared above goes unused.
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
