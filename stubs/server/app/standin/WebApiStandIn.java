/*
 * Answers Foursquare-style venue searches and GeoNames-style place searches from a local
 * MockWebServer, computing each reply from the query and two JSON arrays loaded from classpath
 * resources when the dispatcher is built. start() binds the server to a free loopback port and
 * rebuilds both clients' Retrofit instances with its base URL and a main-looper callback executor,
 * so client calls made after it reach this server. dispatch() routes by path suffix: venue
 * searches keep venues within the radius by haversine distance, sort them nearest first and cut at
 * the limit; place searches match names case-insensitively, cap the rows and report the full match
 * count; other paths get 404.
 */
package app.standin;

import android.os.Handler;
import android.os.Looper;

import app.foursquare.FoursquareClient;
import app.geonames.GeoNamesClient;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stands in for the two web APIs the app calls, Foursquare venues/search and GeoNames searchJSON,
 * because neither server can be reached here. It answers on 127.0.0.1 at a free port and computes
 * every answer from the request and the data files venues.json and places.json (stubs/data).
 */
public class WebApiStandIn extends Dispatcher {
    private final JsonArray venues = read("/venues.json");
    private final JsonArray places = read("/places.json");

    /**
     * Starts the server and points both clients' shared Retrofit at it. Callbacks are posted to
     * the main looper, as Retrofit does on a device. The caller shuts the server down.
     */
    public static MockWebServer start() throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new WebApiStandIn());
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        Executor mainLooper = new Handler(Looper.getMainLooper())::post;
        FoursquareClient.retrofit = FoursquareClient.getInstance().newBuilder()
                .baseUrl(server.url("/v2/")).callbackExecutor(mainLooper).build();
        GeoNamesClient.retrofit = GeoNamesClient.getInstance(null).newBuilder()
                .baseUrl(server.url("/")).callbackExecutor(mainLooper).build();
        return server;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.endsWith("/venues/search")) {
            return searchVenues(url);
        }
        if (path.endsWith("/searchJSON")) {
            return searchPlaces(url);
        }
        return new MockResponse().setResponseCode(404);
    }

    /**
     * The venues within radius metres of ll, nearest first, at most limit, each with its distance.
     */
    private MockResponse searchVenues(HttpUrl url) {
        JsonObject meta = new JsonObject();
        meta.addProperty("requestId", UUID.randomUUID().toString().replace("-", ""));
        JsonObject body = new JsonObject();
        body.add("meta", meta);
        double lat, lng;
        int limit, radius;
        try {
            String[] ll = url.queryParameter("ll").split(",", -1);
            if (ll.length != 2) {
                throw new IllegalArgumentException();
            }
            lat = Double.parseDouble(ll[0]);
            lng = Double.parseDouble(ll[1]);
            limit = intParameter(url, "limit", 30);
            radius = intParameter(url, "radius", 100000);
        } catch (RuntimeException e) { // ll missing or not "lat,lng", or limit or radius not whole
            meta.addProperty("code", 400);
            meta.addProperty("errorDetail", "Must provide a valid ll, limit and radius");
            body.add("response", new JsonObject());
            return json(400, body);
        }
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement element : venues) {
            JsonObject venue = element.getAsJsonObject().deepCopy();
            JsonObject location = venue.getAsJsonObject("location");
            double metres = metresBetween(lat, lng,
                    location.get("lat").getAsDouble(), location.get("lng").getAsDouble());
            if (metres <= radius) {
                location.addProperty("distance", Math.round(metres));
                near.add(venue);
            }
        }
        near.sort((a, b) -> Long.compare(a.getAsJsonObject("location").get("distance").getAsLong(),
                b.getAsJsonObject("location").get("distance").getAsLong()));
        JsonArray found = new JsonArray();
        for (int i = 0; i < near.size() && i < limit; i++) {
            found.add(near.get(i));
        }
        meta.addProperty("code", 200);
        JsonObject response = new JsonObject();
        response.add("venues", found);
        response.addProperty("confident", true);
        body.add("response", response);
        return json(200, body);
    }

    /**
     * The places whose name holds q in any case, at most maxRows, with the count of all matches.
     */
    private MockResponse searchPlaces(HttpUrl url) {
        if (url.queryParameter("username") == null) {
            return status(401, "username is missing", 10);
        }
        String q = Objects.toString(url.queryParameter("q"), "").toLowerCase(Locale.ROOT);
        int maxRows;
        try {
            maxRows = intParameter(url, "maxRows", 100);
        } catch (NumberFormatException e) {
            return status(400, "maxRows is not a whole number", 14);
        }
        int total = 0;
        JsonArray found = new JsonArray();
        for (JsonElement place : places) {
            String name = place.getAsJsonObject().get("name").getAsString();
            if (name.toLowerCase(Locale.ROOT).contains(q)) {
                if (total++ < maxRows) {
                    found.add(place);
                }
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("totalResultsCount", total);
        body.add("geonames", found);
        return json(200, body);
    }

    private static MockResponse status(int code, String message, int value) {
        JsonObject status = new JsonObject();
        status.addProperty("message", message);
        status.addProperty("value", value);
        JsonObject body = new JsonObject();
        body.add("status", status);
        return json(code, body);
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    private static int intParameter(HttpUrl url, String name, int absent) {
        String value = url.queryParameter(name);
        return value == null ? absent : Integer.parseInt(value);
    }

    /** Great-circle (haversine) distance in metres. */
    private static double metresBetween(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private JsonArray read(String resource) {
        try (Reader reader = new InputStreamReader(getClass().getResourceAsStream(resource),
                StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonArray.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
