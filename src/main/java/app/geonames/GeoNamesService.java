package app.geonames;

import i.j0.p;

/**
 * Retrofit service for the place search endpoint; maxRows goes as a string and the username is
 * sent with each call.
 */
public interface GeoNamesService {
    @i.j0.d_2("searchJSON")
    i.d_2<GeoNamesResult> getGeoResults(@p("q") String query,
                                        @p("maxRows") String maxRows,
                                        @p("username") String username);

}
