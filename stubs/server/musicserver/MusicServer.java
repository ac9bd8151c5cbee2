// Stand-in for the online music source the app reads: a small HTTP server on loopback that answers
// the trending chart, related songs and search from the song catalogue in songs.json.
package musicserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

public final class MusicServer {
    public static final int PORT = 8765;
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        JsonArray catalogue = new Gson().fromJson(new InputStreamReader(
                MusicServer.class.getResourceAsStream("/songs.json"), StandardCharsets.UTF_8), JsonArray.class);
        // The server listens only on the loopback address, so it can be reached only from the same
        // machine.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        // In this stub, trending is the whole catalogue in file order, and related is every song
        // whose mediaId differs from the id parameter, with no other ranking.
        server.createContext("/trending", exchange -> answer(exchange, catalogue, song -> true));
        server.createContext("/related", exchange -> {
            String id = param(exchange, "id");
            answer(exchange, catalogue, song -> !text(song, "mediaId").equals(id));
        });
        server.createContext("/search", exchange -> {
            String query = param(exchange, "q").toLowerCase();
            answer(exchange, catalogue, song -> (text(song, "title") + " " + text(song, "artist")).toLowerCase().contains(query));
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static String text(JsonObject song, String field) {
        return song.get(field).getAsString();
    }

    private static String param(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts[0].equals(name) && parts.length == 2) {
                return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void answer(HttpExchange exchange, JsonArray catalogue, Predicate<JsonObject> filter) throws IOException {
        JsonArray songs = new JsonArray();
        for (JsonElement song : catalogue) {
            if (filter.test(song.getAsJsonObject())) {
                songs.add(song);
            }
        }
        byte[] body = songs.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Music server on http://127.0.0.1:" + PORT + "/ (trending, related?id=, search?q=)");
    }
}
