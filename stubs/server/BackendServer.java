/*
 * Stand-in for the app's backend, which can't be had: plain JDK HTTP, in memory. Serves the news
 * lists and live rooms of data.json beside it (with {base} as its own address) and a plain picture
 * for each image path, stores the comments, favourites and point records it receives, and answers
 * bad input with an error as a backend would.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import javax.imageio.ImageIO;

public class BackendServer {
    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, List<Map<String, String>>> comments = new HashMap<>();
    private final Set<String> favorites = Collections.synchronizedSet(new LinkedHashSet<>());
    private final List<String> points = Collections.synchronizedList(new ArrayList<>());

    /** Starts on the loopback port given, 0 for a free one. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    private BackendServer(int port) throws IOException {
        data = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The favourites, by item id. */
    public Set<String> favorites() {
        return favorites;
    }

    /** The point records received, each "behaviour:id". */
    public List<String> points() {
        return points;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        if (body.hasNext()) params.putAll(parse(body.next()));
        String id = params.get("id");
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            image(exchange, path.hashCode());
            return;
        }
        switch (path) {
            case "/news/list":
                found(exchange, data.getAsJsonObject("lists").get(id == null ? "home" : id));
                break;
            case "/live/room":
                found(exchange, data.getAsJsonObject("rooms").get(String.valueOf(id)));
                break;
            case "/comment/list":
                synchronized (comments) {
                    answer(exchange, 200, "ok", comments.getOrDefault(id, Collections.emptyList()));
                }
                break;
            case "/comment/add":
                String content = params.get("content");
                if (id == null || content == null || content.trim().isEmpty()) {
                    answer(exchange, 400, "a comment needs an item id and some text", null);
                    break;
                }
                synchronized (comments) {
                    comments.computeIfAbsent(id, key -> new ArrayList<>()).add(Collections.singletonMap("content", content));
                }
                answer(exchange, 200, "ok", null);
                break;
            case "/favorite/add":
            case "/favorite/delete":
                boolean add = exchange.getRequestURI().getPath().endsWith("add");
                if (id == null || (add ? !favorites.add(id) : !favorites.remove(id))) {
                    answer(exchange, 400, add ? "already a favourite" : "not a favourite", null);
                } else {
                    answer(exchange, 200, "ok", null);
                }
                break;
            case "/point/track":
                if (id == null || params.get("behavior") == null) {
                    answer(exchange, 400, "a point needs a behavior and an id", null);
                } else {
                    points.add(params.get("behavior") + ":" + id);
                    answer(exchange, 200, "ok", null);
                }
                break;
            default:
                answer(exchange, 404, "no such endpoint", null);
        }
    }

    /** A plain square of one colour, for every picture the data names. */
    private void image(HttpExchange exchange, int colour) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, colour);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            ImageIO.write(image, "png", out);
        }
    }

    private void found(HttpExchange exchange, JsonElement item) throws IOException {
        if (item == null) answer(exchange, 404, "not found", null);
        else answer(exchange, 200, "ok", JsonParser.parseString(item.toString().replace("{base}", baseUrl())));
    }

    private void answer(HttpExchange exchange, int code, String message, Object body) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("message", message);
        answer.put("data", body);
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }
}
