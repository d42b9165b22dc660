package app.foursquare;

/**
 * Status part of a response, holding the code and request id.
 */
public class ResponseMeta {
    @e.e.c.b0.b("code")
    public Integer code;
    @e.e.c.b0.b("requestId")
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
