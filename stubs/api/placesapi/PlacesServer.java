/*
 * Stand-in for the app's server at the *.example hosts (placesapp.example and the photo hosts), which can't be had
 * here. It serves the API of Config's URLs from stubs/api/places.json (or the file named by the system property
 * placesapi.data) and a small solid-colour PNG for every photo. Point the JVM's http.proxyHost/http.proxyPort at it:
 * it answers the absolute-URI requests a proxy receives and ignores the host.
 */
package placesapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class PlacesServer implements HttpHandler {

    // path with latitude, longitude and distance; path with latitude and longitude only; reply key
    private static final String[][] CATEGORIES = {
            {"/api/v1/all_tourist_spots", null, "tourist_spots"},
            {"/api/v1/transportations", "/api/v1/all_transportations", "transportations"},
            {"/api/v1/hotels", "/api/v1/all_hotels", "hotels"},
            {"/api/v1/restaurants", "/api/v1/all_restaurants", "restaurants"},
            {"/api/v1/shopping_places", "/api/v1/all_shopping_places", "shopping_places"},
            {"/api/v1/entertainment_places", "/api/v1/all_entertainment_places", "entertainment_places"},
            {"/api/v1/atm_booths", "/api/v1/all_atm_booths", "atm_booths"},
            {"/api/v1/religion_places", "/api/v1/all_religion_places", "religion_places"},
            {"/api/v1/hospitals", "/api/v1/all_hospitals", "hospitals"},
            {"/api/v1/police_stations", "/api/v1/all_police_stations", "police_stations"},
    };

    private final HttpServer mServer;
    private final JSONObject mData;

    private PlacesServer(HttpServer server, JSONObject data) {
        mServer = server;
        mData = data;
    }

    public static PlacesServer start(int port) throws IOException {
        String file = System.getProperty("placesapi.data", "stubs/api/places.json");
        JSONObject data;
        try {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("bad data file " + file, e);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        PlacesServer places = new PlacesServer(server, data);
        server.createContext("/", places);
        server.start();
        return places;
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/photos/")) {
                photo(exchange, path);
                return;
            }
            JSONObject reply = reply(path, query(exchange.getRequestURI().getRawQuery()));
            if (reply == null) {
                send(exchange, 404, "application/json", error("not found: " + path));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (IllegalArgumentException e) {
            send(exchange, 400, "application/json", error(e.getMessage()));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private JSONObject reply(String path, Map<String, String> q) throws JSONException {
        for (String[] category : CATEGORIES) {
            if (path.equals(category[0]) || path.equals(category[1])) {
                double distance = path.equals(category[0]) ? number(q, "distance") : Double.MAX_VALUE;
                return wrap(category[2], near(mData.getJSONArray(category[2]), number(q, "latitude"), number(q, "longitude"), distance));
            }
        }
        if (path.equals("/api/v1/tourist_spots_by_district")) {
            String district = text(q, "district_en");
            List<JSONObject> spots = new ArrayList<JSONObject>();
            JSONArray all = mData.getJSONArray("tourist_spots");
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).optString("district_en").equalsIgnoreCase(district)) {
                    spots.add(all.getJSONObject(i));
                }
            }
            return wrap("tourist_spots", spots);
        }
        if (path.equals("/api/v1/terminal")) {
            List<JSONObject> counters = children("counters", "parent_id", integer(q, "id"));
            double distance = q.containsKey("distance") ? number(q, "distance") : Double.MAX_VALUE;
            return wrap("counters", near(new JSONArray(counters), number(q, "latitude"), number(q, "longitude"), distance));
        }
        if (path.equals("/api/v1/police_station")) {
            return wrap("polices", children("polices", "police_station_id", integer(q, "police_station_id")));
        }
        if (path.equals("/api/v1/tourist_spot")) {
            int id = integer(q, "tourist_spot_id");
            List<JSONObject> spot = children("tourist_spots", "id", id);
            if (spot.isEmpty()) {
                return wrap("attractions", spot);
            }
            return wrap("attractions", near(new JSONArray(children("attractions", "tourist_spot_id", id)),
                    spot.get(0).getDouble("latitude"), spot.get(0).getDouble("longitude"), Double.MAX_VALUE));
        }
        if (path.equals("/api/v1/photos")) {
            int parentId = integer(q, "parent_id");
            String category = text(q, "parent_category");
            List<JSONObject> photos = new ArrayList<JSONObject>();
            for (JSONObject photo : children("photos", "parent_id", parentId)) {
                if (photo.optString("parent_category").equals(category)) {
                    photos.add(photo);
                }
            }
            return wrap("photos", photos);
        }
        return null;
    }

    private static JSONObject wrap(String key, List<JSONObject> items) throws JSONException {
        return new JSONObject().put(key, new JSONArray(items));
    }

    private List<JSONObject> children(String key, String field, int id) throws JSONException {
        List<JSONObject> children = new ArrayList<JSONObject>();
        JSONArray all = mData.getJSONArray(key);
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optInt(field, -1) == id) {
                children.add(all.getJSONObject(i));
            }
        }
        return children;
    }

    // Copies of the items within distance km of the point, each with its "distance", nearest first.
    private static List<JSONObject> near(JSONArray items, double latitude, double longitude, double distance)
            throws JSONException {
        List<JSONObject> near = new ArrayList<JSONObject>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = new JSONObject(items.getJSONObject(i).toString());
            double km = kilometres(latitude, longitude, item.getDouble("latitude"), item.getDouble("longitude"));
            if (km <= distance) {
                near.add(item.put("distance", km));
            }
        }
        Collections.sort(near, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Double.compare(a.optDouble("distance"), b.optDouble("distance"));
            }
        });
        return near;
    }

    // Great-circle distance by the haversine formula.
    private static double kilometres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<String, String>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static String text(Map<String, String> q, String name) {
        String value = q.get(name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("missing parameter " + name);
        }
        return value;
    }

    private static double number(Map<String, String> q, String name) {
        String value = text(q, name);
        try {
            double number = Double.parseDouble(value);
            if (!Double.isNaN(number) && !Double.isInfinite(number)) {
                return number;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new IllegalArgumentException("malformed parameter " + name + ": " + value);
    }

    private static int integer(Map<String, String> q, String name) {
        String value = text(q, name);
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("malformed parameter " + name + ": " + value);
        }
    }

    // /photos/{small,medium,large}/NAME: a solid PNG whose colour comes from NAME.
    private static void photo(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        int width = parts.length != 4 || parts[3].isEmpty() ? 0
                : parts[2].equals("small") ? 80 : parts[2].equals("medium") ? 240 : parts[2].equals("large") ? 640 : 0;
        if (width == 0) {
            send(exchange, 404, "application/json", error("no such photo: " + path));
            return;
        }
        BufferedImage image = new BufferedImage(width, width * 3 / 4, BufferedImage.TYPE_INT_RGB);
        int rgb = parts[3].hashCode() & 0xFFFFFF;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static byte[] error(String message) {
        return ("{\"error\":" + JSONObject.quote(message) + "}").getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
