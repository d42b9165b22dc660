package app.foursquare;

import java.util.List;

/**
 * Location block of a venue as deserialized by Gson; any field can stay null when the response
 * leaves it out.
 */
public class VenueLocation {

    @e.e.c.b0.b("address")
    public String address;
    @e.e.c.b0.b("crossStreet")
    public String crossStreet;
    @e.e.c.b0.b("lat")
    public Double lat;
    @e.e.c.b0.b("lng")
    public Double lng;
    /**
     * Element type is left as Object because the entries are never mapped to a model class here.
     */
    @e.e.c.b0.b("labeledLatLngs")
    public List<Object> labeledLatLngs = null;
    /**
     * Boxed so that a missing distance reads as null rather than zero.
     */
    @e.e.c.b0.b("distance")
    public Integer distance;
    @e.e.c.b0.b("cc")
    public String cc;
    @e.e.c.b0.b("city")
    public String city;
    @e.e.c.b0.b("state")
    public String state;
    @e.e.c.b0.b("country")
    public String country;
    /**
     * List fields start as null and stay null unless the JSON holds the key.
     */
    @e.e.c.b0.b("formattedAddress")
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
