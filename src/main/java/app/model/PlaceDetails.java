/*
 * A Parcelable record of a place's URL, name and coordinates, and the type that
 * LiveViewClickListener reports for clicked items. The fields are public and are also reachable
 * through unchecked getters and setters. The Parcel constructor rebuilds an instance by reading
 * the fields back in exactly the order writeToParcel wrote them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PlaceDetails implements Parcelable {

    public String placeUrl, placeName;
    public double placeLat, placeLng;

    public PlaceDetails(String placeUrl, String placeName, double placeLat, double placeLng) {
        this.placeUrl = placeUrl;
        this.placeName = placeName;
        this.placeLat = placeLat;
        this.placeLng = placeLng;
    }

    public double getPlaceLat() {
        return placeLat;
    }

    public double getPlaceLng() {
        return placeLng;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getPlaceUrl() {
        return placeUrl;
    }

    public void setPlaceLat(double placeLat) {
        this.placeLat = placeLat;
    }

    public void setPlaceLng(double placeLng) {
        this.placeLng = placeLng;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setPlaceUrl(String placeUrl) {
        this.placeUrl = placeUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(placeUrl);
        parcel.writeString(placeName);
        parcel.writeDouble(placeLat);
        parcel.writeDouble(placeLng);
    }

    public PlaceDetails(Parcel in) {
        this.placeUrl = in.readString();
        this.placeName = in.readString();
        this.placeLat = in.readDouble();
        this.placeLng = in.readDouble();
    }

    public static final Creator<PlaceDetails> CREATOR = new Creator<PlaceDetails>() {
        @Override
        public PlaceDetails createFromParcel(Parcel in) {
            return new PlaceDetails(in);
        }

        @Override
        public PlaceDetails[] newArray(int size) {
            return new PlaceDetails[size];
        }
    };
}
