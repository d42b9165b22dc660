/*
 * Holds the meta block of a venue search reply: a status code and a request identifier, filled by
 * Gson through the annotated names and read via getters.
 */
package app.foursquare;

import com.google.gson.annotations.SerializedName;

public class ResponseMeta {
    @SerializedName("code")
    public Integer code;
    @SerializedName("requestId")
    public String requestId;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
