/*
 * Top-level object the venue search call decodes to, pairing the status meta block with the result
 * block; either is null if the reply omits that key.
 */
package app.foursquare;

import com.google.gson.annotations.SerializedName;

public class VenueResponse {
    @SerializedName("meta")
    public ResponseMeta meta;
    @SerializedName("response")
    public VenueSearchResult response;

    public ResponseMeta getMeta() {
        return meta;
    }

    public void setMeta(ResponseMeta meta) {
        this.meta = meta;
    }

    public VenueSearchResult getResponse() {
        return response;
    }

    public void setResponse(VenueSearchResult response) {
        this.response = response;
    }
}
