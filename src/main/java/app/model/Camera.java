/*
 * Holds a camera's name and link, and implements Parcelable so it can be passed between Android
 * components. The Parcel constructor rebuilds the object by reading the fields back in the same
 * order that writeToParcel wrote them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Camera implements Parcelable {

    /**
     * There is no validation: null names or links are stored as given, and writeString and
     * readString carry the nulls across the parcel.
     */
    public String cameraName, cameraLink;

    public Camera(String cameraName, String cameraLink) {
        this.cameraName = cameraName;
        this.cameraLink = cameraLink;
    }

    public String getCameraLink() {
        return cameraLink;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraLink(String cameraLink) {
        this.cameraLink = cameraLink;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cameraName);
        parcel.writeString(cameraLink);

    }

    public Camera(Parcel in) {
        this.cameraName = in.readString();
        this.cameraLink = in.readString();
    }

    public static final Creator<Camera> CREATOR = new Creator<Camera>() {
        @Override
        public Camera createFromParcel(Parcel in) {
            return new Camera(in);
        }

        @Override
        public Camera[] newArray(int size) {
            return new Camera[size];
        }
    };
}
