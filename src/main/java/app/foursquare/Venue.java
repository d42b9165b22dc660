/*
 * Maps one venue entry from the search reply; Gson fills the public fields by their serialized
 * names, and VenueSearchResult holds a list of these.
 */
package app.foursquare;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Venue {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("location")
    public VenueLocation location;
    /**
     * Stays null, not empty, when the reply has no categories key, so callers check before
     * iterating.
     */
    @SerializedName("categories")
    public List<Category> categories = null;
    @SerializedName("referralId")
    public String referralId;
    /**
     * Boxed so a missing key reads as null rather than false; unboxing it without a check throws.
     */
    @SerializedName("hasPerk")
    public Boolean hasPerk;

    public List<Category> getCategories() {
        return categories;
    }

    public Boolean getHasPerk() {
        return hasPerk;
    }

    public String getId() {
        return id;
    }

    public VenueLocation getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getReferralId() {
        return referralId;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setHasPerk(Boolean hasPerk) {
        this.hasPerk = hasPerk;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(VenueLocation location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }
}
