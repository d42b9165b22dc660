package app.foursquare;

import com.google.gson.annotations.SerializedName;

/**
 * One category of a venue; primary marks the venue's main category and is null when absent.
 */
public class Category {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("pluralName")
    public String pluralName;
    @SerializedName("shortName")
    public String shortName;
    @SerializedName("primary")
    public Boolean primary;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPluralName() {
        return pluralName;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * Boolean, not boolean, so a record without primary stays null instead of reading as false;
     * check for null before unboxing.
     */
    public Boolean getPrimary() {
        return primary;
    }
}
