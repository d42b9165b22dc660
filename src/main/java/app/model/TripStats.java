/*
 * A snapshot of a trip that LocationReceiver delivers to a LocationCallback: the current
 * coordinates, the maximum, minimum and average speed, an integer speed and a distance. The sender
 * writes the fields into a Parcel. The receiving side rebuilds them with the Parcel constructor,
 * which must read all seven values in the same order and with the same types.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TripStats implements Parcelable {

    /**
     * No units or range checks are applied to these values. Negative speeds, or a minSpeed above
     * maxSpeed, are stored exactly as given.
     */
    public double myLatitude, myLongitude, maxSpeed, minSpeed, avgSpeed;
    /**
     * This is the only int field, and it sits sixth in the parcel, between avgSpeed and distance.
     */
    public int speedInKph;

    public double distance;

    public TripStats(double myLatitude, double myLongitude, double maxSpeed, double minSpeed, double avgSpeed, int speedInKph, double distance) {
        this.myLatitude = myLatitude;
        this.myLongitude = myLongitude;
        this.maxSpeed = maxSpeed;
        this.minSpeed = minSpeed;
        this.avgSpeed = avgSpeed;
        this.speedInKph = speedInKph;
        this.distance = distance;
    }

    public double getAvgSpeed() {
        return avgSpeed;
    }

    public double getDistance() {
        return distance;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public double getMinSpeed() {
        return minSpeed;
    }

    public double getMyLatitude() {
        return myLatitude;
    }

    public double getMyLongitude() {
        return myLongitude;
    }

    public int getSpeedInKph() {
        return speedInKph;
    }

    public void setAvgSpeed(double avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMinSpeed(double minSpeed) {
        this.minSpeed = minSpeed;
    }

    public void setMyLatitude(double myLatitude) {
        this.myLatitude = myLatitude;
    }

    public void setMyLongitude(double myLongitude) {
        this.myLongitude = myLongitude;
    }

    public void setSpeedInKph(int speedInKph) {
        this.speedInKph = speedInKph;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(myLatitude);
        parcel.writeDouble(myLongitude);
        parcel.writeDouble(maxSpeed);
        parcel.writeDouble(minSpeed);
        parcel.writeDouble(avgSpeed);
        parcel.writeInt(speedInKph);
        parcel.writeDouble(distance);
    }

    public TripStats (Parcel in){
        this.myLatitude = in.readDouble();
        this.myLongitude = in.readDouble();
        this.maxSpeed = in.readDouble();
        this.minSpeed = in.readDouble();
        this.avgSpeed = in.readDouble();
        this.speedInKph = in.readInt();
        this.distance = in.readDouble();
    }

    public static final Creator<TripStats> CREATOR = new Creator<TripStats>() {
        @Override
        public TripStats createFromParcel(Parcel in) {
            return new TripStats(in);
        }

        @Override
        public TripStats[] newArray(int size) {
            return new TripStats[size];
        }
    };
}
