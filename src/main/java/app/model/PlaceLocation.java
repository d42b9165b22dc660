/*
 * A Parcelable record of a latitude, a longitude and an address string, with public fields and
 * plain accessors. Unlike PlaceDetails, the doubles come first in the parcel, so the parcel
 * layouts of the two classes cannot be swapped for each other.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PlaceLocation implements Parcelable {

    public double placeLatitude, placeLongitude;
    public String placeAddress;

    public PlaceLocation(double placeLatitude, double placeLongitude, String placeAddress) {
        this.placeLatitude = placeLatitude;
        this.placeLongitude = placeLongitude;
        this.placeAddress = placeAddress;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public double getPlaceLatitude() {
        return placeLatitude;
    }

    public double getPlaceLongitude() {
        return placeLongitude;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public void setPlaceLatitude(double placeLatitude) {
        this.placeLatitude = placeLatitude;
    }

    public void setPlaceLongitude(double placeLongitude) {
        this.placeLongitude = placeLongitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(placeLatitude);
        parcel.writeDouble(placeLongitude);
        parcel.writeString(placeAddress);
    }

    public PlaceLocation(Parcel in) {
        this.placeLatitude = in.readDouble();
        this.placeLongitude = in.readDouble();
        this.placeAddress = in.readString();
    }

    /**
     * Android looks up the static CREATOR field by name to rebuild instances. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<PlaceLocation> CREATOR = new Creator<PlaceLocation>() {
        @Override
        public PlaceLocation createFromParcel(Parcel in) {
            return new PlaceLocation(in);
        }

        @Override
        public PlaceLocation[] newArray(int size) {
            return new PlaceLocation[size];
        }
    };
}
