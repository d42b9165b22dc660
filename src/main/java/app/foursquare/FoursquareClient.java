package app.foursquare;

import g.b0;

import i.d0;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Builds one shared Retrofit instance for the venue API, with Gson conversion and body-level
 * logging.
 */
public class FoursquareClient {
    public static final String BASE_URL = "https://api.foursquare.com/v2/";
    public static d0 retrofit = null;

    public static d0 getInstance(){

        // A new OkHttp builder is set up on every call even though it is only used the first time.
        b0.a okHttpBuilder = new b0.a();
        okHttpBuilder.b(30, TimeUnit.SECONDS);
        okHttpBuilder.c(30, TimeUnit.SECONDS);
        okHttpBuilder.c(30, TimeUnit.SECONDS);
        g.n0.a logging = new g.n0.a();
        logging.d(g.n0.a.a_2.BODY);
        okHttpBuilder.a(logging);

        // Lazy init without locking, so two threads could each build an instance.
        if (retrofit==null) {
            d0.b retrofitBuilder = new d0.b();
            retrofitBuilder.a(BASE_URL);
            retrofitBuilder.d.add(Objects.requireNonNull(i.i0.a.a.c(), "factory == null"));
            retrofitBuilder.c(new b0(okHttpBuilder));
            retrofit = retrofitBuilder.b();
        }
        return retrofit;
    }
}
