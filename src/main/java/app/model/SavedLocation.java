/*
 * A Parcelable record of a stored location: an int id, a pair of coordinates and an address. The
 * public constructor does not take the id, so it is assigned through setId. It is still written
 * first to the parcel, so it survives being passed between components.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedLocation implements Parcelable {

    /**
     * The id defaults to 0 until setId is called, so an instance built with the three-argument
     * constructor is parceled with id 0.
     */
    public int id;

    public double appLatitude;

    public double appLongitude;

    public String appAddress;

    public SavedLocation(double appLatitude, double appLongitude, String appAddress) {
        this.appLatitude = appLatitude;
        this.appLongitude = appLongitude;
        this.appAddress = appAddress;
    }

    public String getAppAddress() {
        return appAddress;
    }

    public double getAppLatitude() {
        return appLatitude;
    }

    public double getAppLongitude() {
        return appLongitude;
    }

    public int getId() {
        return id;
    }

    public void setAppAddress(String appAddress) {
        this.appAddress = appAddress;
    }

    public void setAppLatitude(double appLatitude) {
        this.appLatitude = appLatitude;
    }

    public void setAppLongitude(double appLongitude) {
        this.appLongitude = appLongitude;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeDouble(appLatitude);
        parcel.writeDouble(appLongitude);
        parcel.writeString(appAddress);
    }

    public SavedLocation(Parcel in) {
        this.id = in.readInt();
        this.appLatitude = in.readDouble();
        this.appLongitude = in.readDouble();
        this.appAddress = in.readString();
    }

    public static final Parcelable.Creator<SavedLocation> CREATOR = new Parcelable.Creator<SavedLocation>() {
        @Override
        public SavedLocation createFromParcel(Parcel in) {
            return new SavedLocation(in);
        }

        @Override
        public SavedLocation[] newArray(int size) {
            return new SavedLocation[size];
        }
    };
}
