/*
 * Represents one place entry of a GeoNames search reply and lets it cross Android component
 * boundaries as a Parcelable. Gson fills the public fields by serialized name when the reply is
 * decoded, while the Parcel constructor and writeToParcel copy every field in one fixed order that
 * must match exactly between the two. Coordinates arrive as strings here, so code doing math on
 * them parses first. GeoNamesResult writes and rebuilds lists of these through CREATOR.
 */
package app.geonames;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

public class GeoName implements Parcelable {
    @SerializedName("adminCode1")
    public String adminCode1;
    @SerializedName("lng")
    public String lng;
    @SerializedName("geonameId")
    public Integer geonameId;
    @SerializedName("toponymName")
    public String toponymName;
    @SerializedName("countryId")
    public String countryId;
    @SerializedName("fcl")
    public String fcl;
    @SerializedName("population")
    public Integer population;
    @SerializedName("countryCode")
    public String countryCode;
    @SerializedName("name")
    public String name;
    @SerializedName("fclName")
    public String fclName;
    /**
     * Nested object written and read as a Parcelable below, so its class must implement Parcelable
     * for writeToParcel to compile.
     */
    @SerializedName("adminCodes1")
    public CountryCode adminCodes1;
    @SerializedName("countryName")
    public String countryName;
    @SerializedName("fcodeName")
    public String fcodeName;
    @SerializedName("adminName1")
    public String adminName1;
    @SerializedName("lat")
    public String lat;
    @SerializedName("fcode")
    public String fcode;

    /**
     * Sets each field straight from its argument with no checks; nulls pass through and are
     * handled by the parcel code below.
     */
    public GeoName(String adminCode1, String lng, Integer geonameId, String toponymName, String countryId, String fcl, Integer population, String countryCode, String name, String fclName, CountryCode adminCodes1, String countryName, String fcodeName, String adminName1, String lat, String fcode) {
        this.adminCode1 = adminCode1;
        this.lng = lng;
        this.geonameId = geonameId;
        this.toponymName = toponymName;
        this.countryId = countryId;
        this.fcl = fcl;
        this.population = population;
        this.countryCode = countryCode;
        this.name = name;
        this.fclName = fclName;
        this.adminCodes1 = adminCodes1;
        this.countryName = countryName;
        this.fcodeName = fcodeName;
        this.adminName1 = adminName1;
        this.lat = lat;
        this.fcode = fcode;
    }

    public String getAdminCode1() {
        return adminCode1;
    }

    public CountryCode getAdminCodes1() {
        return adminCodes1;
    }

    public String getAdminName1() {
        return adminName1;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getFcl() {
        return fcl;
    }

    public String getFclName() {
        return fclName;
    }

    public String getFcode() {
        return fcode;
    }

    public String getFcodeName() {
        return fcodeName;
    }

    public Integer getGeonameId() {
        return geonameId;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public Integer getPopulation() {
        return population;
    }

    public String getToponymName() {
        return toponymName;
    }

    public void setAdminCode1(String adminCode1) {
        this.adminCode1 = adminCode1;
    }

    public void setAdminCodes1(CountryCode adminCodes1) {
        this.adminCodes1 = adminCodes1;
    }

    public void setAdminName1(String adminName1) {
        this.adminName1 = adminName1;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setFcl(String fcl) {
        this.fcl = fcl;
    }

    public void setFclName(String fclName) {
        this.fclName = fclName;
    }

    public void setFcode(String fcode) {
        this.fcode = fcode;
    }

    public void setFcodeName(String fcodeName) {
        this.fcodeName = fcodeName;
    }

    public void setGeonameId(Integer geonameId) {
        this.geonameId = geonameId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPopulation(Integer population) {
        this.population = population;
    }

    public void setToponymName(String toponymName) {
        this.toponymName = toponymName;
    }

    /**
     * Used by the framework and by createTypedArrayList in GeoNamesResult to rebuild instances;
     * newArray just allocates an array of nulls.
     */
    public static final Creator<GeoName> CREATOR = new Creator<GeoName>() {
        @Override
        public GeoName createFromParcel(Parcel in) {
            return new GeoName(in);
        }

        @Override
        public GeoName[] newArray(int size) {
            return new GeoName[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Field order here is the wire format: the Parcel constructor reads in exactly this
        // sequence, so adding or reordering a field means changing both places together.
        parcel.writeString(adminCode1);
        parcel.writeString(lng);
        // Integers use a marker byte because writeInt cannot carry null: 0 means null and nothing
        // follows, 1 is followed by the value. For geonameId 42 the parcel gets byte 1 then int
        // 42; for null only byte 0.
        if (geonameId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(geonameId);
        }
        parcel.writeString(toponymName);
        parcel.writeString(countryId);
        parcel.writeString(fcl);
        if (population == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(population);
        }
        parcel.writeString(countryCode);
        parcel.writeString(name);
        parcel.writeString(fclName);
        // Writes the nested object's class name and then its own parcel contents; the flags
        // argument is passed through unchanged.
        parcel.writeParcelable(adminCodes1, i);
        parcel.writeString(countryName);
        parcel.writeString(fcodeName);
        parcel.writeString(adminName1);
        parcel.writeString(lat);
        parcel.writeString(fcode);
    }

    /**
     * Rebuilds an instance by reading in the same order writeToParcel wrote; readString returns
     * null for a string written as null.
     */
    public GeoName(Parcel in) {
        adminCode1 = in.readString();
        lng = in.readString();
        // Reads the marker byte first; a 0 sets null and skips readInt, so the next readString
        // lands on toponymName instead of misreading the stream.
        if (in.readByte() == 0) {
            geonameId = null;
        } else {
            geonameId = in.readInt();
        }
        toponymName = in.readString();
        countryId = in.readString();
        fcl = in.readString();
        if (in.readByte() == 0) {
            population = null;
        } else {
            population = in.readInt();
        }
        countryCode = in.readString();
        name = in.readString();
        fclName = in.readString();
        // The class loader lets the parcel instantiate the nested class named in the stream.
        adminCodes1 = in.readParcelable(CountryCode.class.getClassLoader());
        countryName = in.readString();
        fcodeName = in.readString();
        adminName1 = in.readString();
        lat = in.readString();
        fcode = in.readString();
    }
}
