/*
 * Single-method callback that hands a chosen Venue to its implementer.
 */
package app.foursquare;

public interface VenueClickListener {
    void onItemClicked(Venue venue);
}
