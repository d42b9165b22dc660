package app.foursquare;

import i.j0.p;

/**
 * Retrofit service for the venue search endpoint; every query value goes over as a string, so
 * callers format numbers and coordinates themselves.
 */
public interface FoursquareApi {
    @i.j0.d_2("venues/search")
    i.d_2<VenueResponse> getForesquareNearbyPlaces(@p("ll") String latlong,
                                                   @p("client_id") String clientId,
                                                   @p("client_secret") String clientSecret,
                                                   @p("v") String date,
                                                   @p("limit") String limit,
                                                   @p("radius") String radius);
}
