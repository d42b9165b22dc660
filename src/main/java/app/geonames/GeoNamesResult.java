/*
 * Wraps a GeoNames search reply, a total count and a list of GeoName entries, filled by Gson and
 * passable between components as a Parcelable. The Parcel constructor reads exactly what
 * writeToParcel writes, in the same order.
 */
package app.geonames;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GeoNamesResult implements Parcelable {

    @SerializedName("totalResultsCount")
    public Integer totalResultsCount;
    @SerializedName("geonames")
    public List<GeoName> geonames = null;

    public GeoNamesResult(Parcel in) {
        // The count uses a null marker byte: 0 means null with no int following, 1 means an int
        // follows.
        if (in.readByte() == 0) {
            totalResultsCount = null;
        } else {
            totalResultsCount = in.readInt();
        }
        // Pairs with writeTypedList below, rebuilding each element through GeoName.CREATOR; a list
        // written as null reads back as null.
        geonames = in.createTypedArrayList(GeoName.CREATOR);
    }

    public static final Creator<GeoNamesResult> CREATOR = new Creator<GeoNamesResult>() {
        @Override
        public GeoNamesResult createFromParcel(Parcel in) {
            return new GeoNamesResult(in);
        }

        @Override
        public GeoNamesResult[] newArray(int size) {
            return new GeoNamesResult[size];
        }
    };

    public List<GeoName> getGeonames() {
        return geonames;
    }

    public Integer getTotalResultsCount() {
        return totalResultsCount;
    }

    public void setGeonames(List<GeoName> geonames) {
        this.geonames = geonames;
    }

    public void setTotalResultsCount(Integer totalResultsCount) {
        this.totalResultsCount = totalResultsCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (totalResultsCount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(totalResultsCount);
        }
        parcel.writeTypedList(geonames);
    }
}
