/*
 * Stand-in for the app's backend (the server behind AppConfig.BASE_URL, which can't be had here).
 * It listens on 127.0.0.1 only, on the port given at start, and answers the calls the app makes:
 * getupdate, addMedicine, sentChat, getAllChat, getnearby, and the page and picture files that the
 * medicine items link to. Items, clinics and files come from its own data in stubs/backend; what
 * the requests report (missing medicines, chat messages) is kept while it runs.
 * Start: java -cp target/classes:<gson jar> backend.BackendServer PORT [DATA_DIR]
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    /** The data file's form: the medicine items, each published at a version, and the clinics. */
    public static class Data {
        public List<Map<String, Object>> items = new ArrayList<>();
        public List<Map<String, Object>> clinics = new ArrayList<>();
    }

    public final Data data;
    public final File dataDir;
    public final HttpServer server;
    /** Medicine names reported missing, in the order they came. */
    public final List<String> missingMedicines = Collections.synchronizedList(new ArrayList<String>());
    /** Chat messages kept under each user id. */
    public final Map<String, List<Map<String, String>>> chats = new HashMap<>();
    public final Gson gson = new Gson();

    public BackendServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        try (Reader reader = Files.newBufferedReader(new File(dataDir, "backend.json").toPath(), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's AppConfig.BASE_URL takes to reach this server. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String name = path.substring(path.lastIndexOf('/') + 1);
            switch (name) {
                case "getupdate.php":
                    sendJson(exchange, listOf(update(query.get("version"))));
                    break;
                case "addMedicine.php":
                    missingMedicines.add(query.get("name"));
                    sendJson(exchange, result("ok"));
                    break;
                case "sentChat.php":
                    addChat(query.get("id"), query.get("name"), query.get("text"));
                    sendJson(exchange, result("ok"));
                    break;
                case "getAllChat.php":
                    sendJson(exchange, listOf(chatsOf(query.get("id"))));
                    break;
                case "getnearby.php":
                    sendJson(exchange, listOf(nearby(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")))));
                    break;
                default:
                    sendFile(exchange, name);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    /** The items published at the version asked for, their file paths made into this server's URLs. */
    public List<Map<String, Object>> update(String version) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> item : data.items) {
            if (String.valueOf(((Number) item.get("version")).intValue()).equals(version)) {
                Map<String, Object> copy = new LinkedHashMap<>(item);
                copy.remove("version");
                copy.put("data", getBaseUrl() + item.get("data"));
                copy.put("image", getBaseUrl() + item.get("image"));
                result.add(copy);
            }
        }
        return result;
    }

    public void addChat(String id, String name, String text) {
        Map<String, String> message = new LinkedHashMap<>();
        message.put("ID", id);
        message.put("name", name);
        message.put("text", text);
        synchronized (chats) {
            chats.computeIfAbsent(id, k -> new ArrayList<>()).add(message);
        }
    }

    public List<Map<String, String>> chatsOf(String id) {
        synchronized (chats) {
            return new ArrayList<>(chats.getOrDefault(id, Collections.<Map<String, String>>emptyList()));
        }
    }

    /** The clinics with their distance in km from the given point, nearest first. */
    public List<Map<String, Object>> nearby(double lat, double lon) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> clinic : data.clinics) {
            Map<String, Object> copy = new LinkedHashMap<>(clinic);
            double km = distanceKm(lat, lon, Double.parseDouble(String.valueOf(clinic.get("latitude"))),
                    Double.parseDouble(String.valueOf(clinic.get("longitude"))));
            copy.put("distance", String.format(java.util.Locale.US, "%.3f", km));
            result.add(copy);
        }
        result.sort((a, b) -> Double.compare(Double.parseDouble((String) a.get("distance")),
                Double.parseDouble((String) b.get("distance"))));
        return result;
    }

    /** Great-circle distance (haversine) on a sphere of the Earth's mean radius. */
    public static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A page or picture of the data folder, matched by file name without regard to case. */
    public void sendFile(HttpExchange exchange, String name) throws IOException {
        File[] files = new File(dataDir, "files").listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().equalsIgnoreCase(name)) {
                    send(exchange, 200, Files.readAllBytes(file.toPath()),
                            name.toLowerCase().endsWith(".html") ? "text/html; charset=UTF-8" : "image/png");
                    return;
                }
            }
        }
        send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain");
    }

    public static Map<String, Object> listOf(Object list) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", list);
        return body;
    }

    public static Map<String, Object> result(String status) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        return body;
    }

    public void sendJson(HttpExchange exchange, Object body) throws IOException {
        send(exchange, 200, gson.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
    }

    public static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(Integer.parseInt(args[0]),
                new File(args.length > 1 ? args[1] : "stubs/backend"));
        System.out.println("Backend stand-in at " + backend.getBaseUrl());
    }
}
