/*
 * Stand-in for the app's REST backend (retrofitManager/ApiInterface as UniversityRepositoryImpl calls
 * it, UpdateApiService's update.json, and the images under the_assets_URL). A JDK HttpServer on
 * 127.0.0.1 that reads each form-encoded request and hands it to BackendState, which computes the
 * answer. Errors answer {"error":true,"message":...}. GET /assets/<path> answers a solid-colour PNG
 * whose colour comes from the path. POST /stub/chat/<chatId> (form sender, message, optional imgURL)
 * is the input of the chat stand-in: the message is kept in the channel's history and passed on.
 */
package com.tortador.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import javax.imageio.ImageIO;

public final class BackendStub {
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stub");
        t.setDaemon(true);
        return t;
    });
    private final BackendState state;
    private final BiConsumer<String, Map<String, Object>> onChat;

    /** Listens on 127.0.0.1:port (0 = any free port); onChat receives each new chat message. */
    public BackendStub(int port, BiConsumer<String, Map<String, Object>> onChat) throws IOException {
        this.onChat = onChat;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = new BackendState("http://127.0.0.1:" + port());
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            if (method.equals("GET") && path.startsWith("/assets/") && path.length() > 8) {
                send(ex, 200, "image/png", png(path.substring(8)));
            } else if (method.equals("GET") && path.equals("/update.json")) {
                json(ex, 200, state.updateInfo());
            } else if (method.equals("POST")) {
                Map<String, List<String>> form = parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                json(ex, 200, post(path, form, parse(ex.getRequestURI().getRawQuery())));
            } else {
                throw new BackendState.Fail(404, "No such call: " + method + " " + path);
            }
        } catch (BackendState.Fail f) {
            json(ex, f.status, error(f.getMessage()));
        } catch (RuntimeException e) {
            json(ex, 500, error(e.toString()));
        } finally {
            ex.close();
        }
    }

    private Object post(String path, Map<String, List<String>> f, Map<String, List<String>> q) {
        if (path.startsWith("/stub/chat/")) {
            String chatId = path.substring(11);
            Map<String, Object> datum = state.addChat(chatId, one(f, "sender"), one(f, "message"), one(f, "imgURL"));
            if (onChat != null) onChat.accept(chatId, datum);
            return datum;
        }
        if (one(f, "token") == null) throw new BackendState.Fail(401, "token is required");
        if (path.startsWith("/v1/previousmessages/")) return state.previousChat(path.substring(21));
        switch (path) {
            case "/users/login/v2": return state.login(one(f, "id_token"));
            case "/categories/v1": return state.categories();
            case "/users/view": return state.tradeIdeas(one(f, "category"));
            case "/users/searchtradesparams/v1": return state.searchParams(one(f, "category"));
            case "/users/searchtrades": return state.search(one(q, "name"), one(q, "time"), one(q, "selectsymbol"),
                    one(q, "buy"), one(q, "page"), one(q, "category"));
            case "/external/notifications/list": return state.notifications(one(f, "strategy"));
            case "/users/getmynotificationsettings/v4": return state.settings("Settings loaded");
            case "/users/setmynotificationsettings/v4": return state.updateSettings(one(f, "phoneSubscription"),
                    one(f, "emailSubscription"), f.getOrDefault("AlertTypes", List.of()), one(f, "educatorId"), one(f, "status"));
            case "/users/setmynotificationsettings/v3": return state.updateStrategy(one(f, "strategy"), one(f, "type"), one(f, "status"));
            default: throw new BackendState.Fail(404, "No such call: POST " + path);
        }
    }

    private static String one(Map<String, List<String>> m, String key) {
        List<String> v = m.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private static Map<String, List<String>> parse(String encoded) {
        Map<String, List<String>> m = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return m;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", true);
        o.addProperty("message", message);
        return o;
    }

    private static void json(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** A 160x160 PNG of one colour picked by the path's hash. */
    static byte[] png(String path) throws IOException {
        int side = 160;
        int[] pixels = new int[side * side];
        Arrays.fill(pixels, 0xFF000000 | (path.hashCode() & 0xFFFFFF));
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, side, side, pixels, 0, side);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
