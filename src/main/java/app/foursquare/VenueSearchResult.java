/*
 * Holds the decoded list of venues inside a search reply; the list stays null when the key is
 * missing, and confident is boxed, so an absent value reads as null.
 */
package app.foursquare;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class VenueSearchResult {
    @SerializedName("venues")
    public List<Venue> venues = null;
    @SerializedName("confident")
    public Boolean confident;

    public Boolean getConfident() {
        return confident;
    }

    public List<Venue> getVenues() {
        return venues;
    }

    public void setConfident(Boolean confident) {
        this.confident = confident;
    }

    public void setVenues(List<Venue> venues) {
        this.venues = venues;
    }

}
