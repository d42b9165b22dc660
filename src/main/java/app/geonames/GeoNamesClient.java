package app.geonames;

import android.content.Context;

import g.b0;

import i.d0;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Builds one shared Retrofit instance for the place API. The context argument is accepted but
 * never used.
 */
public class GeoNamesClient {

    public static final String BASE_URL = "https://api.geonames.org/";
    public static d0 retrofit = null;

    public static d0 getInstance(Context context){

        // A new OkHttp builder is set up on every call, but after the first call it is discarded
        // unused.
        b0.a okHttpBuilder = new b0.a();
        okHttpBuilder.b(30, TimeUnit.SECONDS);
        // Both calls set the same timeout to 30 s, so the second has no further effect.
        okHttpBuilder.c(30, TimeUnit.SECONDS);
        okHttpBuilder.c(30, TimeUnit.SECONDS);
        g.n0.a logging = new g.n0.a();
        logging.d(g.n0.a.a_2.BODY);
        okHttpBuilder.a(logging);

        // Lazy creation without synchronization; calls racing on first use could each build and
        // assign an instance.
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
