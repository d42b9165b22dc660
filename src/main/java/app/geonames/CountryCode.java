/*
 * Gson fills iso3166 from the record's ISO3166_2 key. To pass between Android components the
 * object travels through a Parcel, written by writeToParcel and rebuilt by the Parcel constructor,
 * which CREATOR calls.
 */
package app.geonames;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The adminCodes1 object of a GeoNames record, e.g. {"ISO3166_2":"11"}; the parcel holds the one
 * code string.
 */
public class CountryCode implements Parcelable {

    @SerializedName("ISO3166_2")
    public String iso3166;

    public CountryCode(String iso3166) {
        this.iso3166 = iso3166;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(iso3166);
    }

    /**
     * Fields must be read in the same order writeToParcel wrote them, so any new field goes at the
     * same position in both methods.
     */
    public CountryCode(Parcel in) {
        this.iso3166 = in.readString();
    }

    public static final Creator<CountryCode> CREATOR = new Creator<CountryCode>() {
        @Override
        public CountryCode createFromParcel(Parcel in) {
            return new CountryCode(in);
        }

        @Override
        public CountryCode[] newArray(int size) {
            return new CountryCode[size];
        }
    };
}
