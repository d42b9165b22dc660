/*
 * Maps the location block nested in each Venue; Gson fills the public fields by serialized name,
 * and any key missing from the reply leaves its field null.
 */
package app.foursquare;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class VenueLocation {

    @SerializedName("address")
    public String address;
    @SerializedName("crossStreet")
    public String crossStreet;
    /**
     * Boxed Double rather than double, so an absent coordinate stays null; check both lat and lng
     * before unboxing in numeric code.
     */
    @SerializedName("lat")
    public Double lat;
    @SerializedName("lng")
    public Double lng;
    /**
     * Elements are typed Object, so Gson builds its own generic map, list or primitive values for
     * them instead of a domain class; cast with care.
     */
    @SerializedName("labeledLatLngs")
    public List<Object> labeledLatLngs = null;
    /**
     * Integer, so null when the key is absent; unboxing to int without a check throws
     * NullPointerException.
     */
    @SerializedName("distance")
    public Integer distance;
    @SerializedName("cc")
    public String cc;
    @SerializedName("city")
    public String city;
    @SerializedName("state")
    public String state;
    @SerializedName("country")
    public String country;
    /**
     * Null rather than empty when absent, like labeledLatLngs; each element is one address string
     * as the reply sends it.
     */
    @SerializedName("formattedAddress")
    public List<String> formattedAddress = null;

    public String getAddress() {
        return address;
    }

    public String getCc() {
        return cc;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCrossStreet() {
        return crossStreet;
    }

    public Integer getDistance() {
        return distance;
    }

    public List<String> getFormattedAddress() {
        return formattedAddress;
    }

    public List<Object> getLabeledLatLngs() {
        return labeledLatLngs;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getState() {
        return state;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCrossStreet(String crossStreet) {
        this.crossStreet = crossStreet;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public void setFormattedAddress(List<String> formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setLabeledLatLngs(List<Object> labeledLatLngs) {
        this.labeledLatLngs = labeledLatLngs;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setState(String state) {
        this.state = state;
    }
}
