/*
 * Stand-in for the app's REST backend: its data and answers. Reads backend-data.json from the test
 * class path, then computes each answer from that data and the request (filters, pages, the id
 * token's claims). Settings changes and chat messages are kept in memory while the server runs.
 * Times in the data file are ages in minutes, so every time is relative to when the stand-in started.
 */
package com.tortador.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

final class BackendState {
    static final int PAGE_SIZE = 5;

    /** An error answer: HTTP status plus the text that goes into the JSON "message". */
    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    private final String base;
    private final JsonObject data;
    private final JsonObject settings;
    private final List<JsonObject> trades = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> chats = new LinkedHashMap<>();
    private final long started = System.currentTimeMillis();

    BackendState(String base) throws java.io.IOException {
        this.base = base;
        try (Reader in = new InputStreamReader(
                BackendState.class.getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        settings = data.getAsJsonObject("settings").deepCopy();
        for (JsonElement e : data.getAsJsonArray("trades")) trades.add(trade(e.getAsJsonObject()));
        trades.sort(Comparator.comparingLong(t -> t.get("tradeTime").getAsLong()));
        for (Map.Entry<String, JsonElement> c : data.getAsJsonObject("chats").entrySet()) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : c.getValue().getAsJsonArray()) {
                JsonObject m = e.getAsJsonObject();
                list.add(datum(m.get("id").getAsString(), m.get("sender").getAsString(), m.get("message").getAsString(),
                        m.has("imgURL") ? m.get("imgURL").getAsString() : "", ago(m)));
            }
            list.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("time")).reversed());
            chats.put(c.getKey(), list);
        }
    }

    /** A TradeData: the defaults, the master's fields, then the trade's own; its age becomes tradeTime. */
    private JsonObject trade(JsonObject t) {
        JsonObject out = data.getAsJsonObject("tradeDefaults").deepCopy();
        JsonObject master = data.getAsJsonObject("masters").getAsJsonObject(t.get("master").getAsString());
        out.add("name", master.get("name"));
        out.add("email", master.get("email"));
        out.add("nickname", master.get("nickname"));
        out.add("aboutMe", master.get("aboutMe"));
        out.add("profileImage", master.get("image"));
        out.add("userimage", master.get("image"));
        t.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        out.remove("master");
        out.remove("ageMinutes");
        Instant at = ago(t);
        out.addProperty("tradeTime", at.toEpochMilli());
        out.addProperty("time", at.toString());
        return out;
    }

    private Instant ago(JsonObject o) {
        return Instant.ofEpochMilli(started).minus(o.get("ageMinutes").getAsLong(), ChronoUnit.MINUTES)
                .truncatedTo(ChronoUnit.SECONDS);
    }

    private static Map<String, Object> datum(String id, String sender, String text, String img, Instant at) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("data", text);
        m.put("time", at.toString());
        m.put("sender", sender);
        m.put("v", 0);
        m.put("message", text);
        m.put("imgURL", img);
        return m;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("error", false);
        return o;
    }

    private static boolean blank(String s) { return s == null || s.isEmpty() || s.equals("null"); }

    /** null for "all categories"; a 404 for a handle the data doesn't have. */
    private String category(String handle, boolean required) {
        if (blank(handle)) {
            if (required) throw new Fail(400, "category is required");
            return null;
        }
        for (JsonElement c : data.getAsJsonArray("categories"))
            if (c.getAsJsonObject().get("handle").getAsString().equals(handle)) return handle;
        throw new Fail(404, "Unknown category: " + handle);
    }

    private List<JsonObject> tradesOf(String category) {
        return trades.stream().filter(t -> category == null || t.get("category").getAsString().equals(category))
                .collect(Collectors.toList());
    }

    private static JsonArray array(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    synchronized JsonObject login(String idToken) {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        JsonObject claims;
        try {
            if (parts.length != 3) throw new IllegalArgumentException();
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(401, "Unable to parse id_token");
        }
        JsonElement user = claims.has("name") ? claims.get("name") : claims.get("email");
        if (user == null) throw new Fail(401, "id_token has neither name nor email");
        JsonObject o = ok();
        o.addProperty("message", "Signed in");
        o.add("username", user);
        o.addProperty("the_assets_URL", base + "/assets");
        return o;
    }

    synchronized JsonObject categories() {
        JsonObject o = ok();
        o.add("data", data.get("categories").deepCopy());
        o.add("strategies", data.get("strategies").deepCopy());
        return o;
    }

    /** The category's trades oldest first (the app reverses them). */
    synchronized JsonObject tradeIdeas(String category) {
        JsonObject o = ok();
        o.add("data", array(tradesOf(category(category, true))));
        return o;
    }

    synchronized JsonObject searchParams(String category) {
        List<JsonObject> list = tradesOf(category(category, false));
        JsonObject o = ok();
        o.add("names", distinct(list, "name"));
        o.add("selectsymbols", distinct(list, "selectsymbol"));
        o.add("time", data.get("times").deepCopy());
        o.add("tradeType", distinct(list, "buy"));
        return o;
    }

    private static JsonArray distinct(List<JsonObject> list, String field) {
        Set<String> seen = new TreeSet<>();
        list.forEach(t -> seen.add(t.get(field).getAsString()));
        JsonArray a = new JsonArray();
        seen.forEach(a::add);
        return a;
    }

    /** Matches every given filter (blank = any), newest first, then the asked page of PAGE_SIZE. */
    synchronized JsonObject search(String name, String time, String symbol, String buy, String page, String category) {
        long since;
        try {
            since = blank(time) ? Long.MIN_VALUE : System.currentTimeMillis() - Duration.parse(time).toMillis();
        } catch (RuntimeException e) {
            throw new Fail(400, "Unknown time option: " + time);
        }
        int p;
        try {
            p = blank(page) ? 1 : Integer.parseInt(page);
        } catch (NumberFormatException e) {
            throw new Fail(400, "Bad page: " + page);
        }
        if (p < 1) throw new Fail(400, "Bad page: " + page);
        List<JsonObject> hits = tradesOf(category(category, false)).stream()
                .filter(t -> is(t, "name", name) && is(t, "selectsymbol", symbol) && is(t, "buy", buy))
                .filter(t -> t.get("tradeTime").getAsLong() >= since)
                .sorted(Comparator.comparingLong((JsonObject t) -> t.get("tradeTime").getAsLong()).reversed())
                .collect(Collectors.toList());
        int from = Math.min((p - 1) * PAGE_SIZE, hits.size());
        JsonObject o = ok();
        o.add("data", array(hits.subList(from, Math.min(from + PAGE_SIZE, hits.size()))));
        return o;
    }

    private static boolean is(JsonObject t, String field, String wanted) {
        return blank(wanted) || t.get(field).getAsString().equals(wanted);
    }

    private List<Map<String, Object>> chat(String chatId) {
        List<Map<String, Object>> list = chats.get(chatId);
        if (list == null) throw new Fail(404, "Unknown chat: " + chatId);
        return list;
    }

    /** The channel's messages, newest first (the app reverses them). */
    synchronized JsonObject previousChat(String chatId) {
        List<Map<String, Object>> list = chat(chatId);
        JsonObject o = ok();
        o.addProperty("count", String.valueOf(list.size()));
        o.add("data", new com.google.gson.Gson().toJsonTree(list));
        return o;
    }

    /** Keeps a new message at the head of the channel's history and returns it as a Datum map. */
    synchronized Map<String, Object> addChat(String chatId, String sender, String message, String imgURL) {
        List<Map<String, Object>> list = chat(chatId);
        if (blank(sender) || (blank(message) && blank(imgURL))) throw new Fail(400, "sender and message are required");
        Map<String, Object> m = datum(chatId + "-" + (list.size() + 1), sender, blank(message) ? "" : message,
                blank(imgURL) ? "" : imgURL, Instant.now().truncatedTo(ChronoUnit.SECONDS));
        list.add(0, m);
        return m;
    }

    /** The strategy's alert events, newest first, each url made absolute under the assets path. */
    synchronized JsonObject notifications(String strategy) {
        boolean known = false;
        for (JsonElement s : data.getAsJsonArray("strategies"))
            known |= s.getAsJsonObject().get("key").getAsString().equals(strategy);
        if (!known) throw new Fail(404, "Unknown strategy: " + strategy);
        List<JsonObject> events = new ArrayList<>();
        JsonElement list = data.getAsJsonObject("events").get(strategy);
        if (list != null) for (JsonElement e : list.getAsJsonArray()) {
            JsonObject ev = e.getAsJsonObject().deepCopy();
            ev.addProperty("created_at", ago(ev).toString());
            ev.remove("ageMinutes");
            ev.addProperty("url", base + "/assets/" + ev.get("url").getAsString());
            events.add(ev);
        }
        events.sort(Comparator.comparing((JsonObject e) -> e.get("created_at").getAsString()).reversed());
        JsonObject o = ok();
        o.addProperty("message", events.size() + " alerts");
        o.add("data", array(events));
        return o;
    }

    synchronized JsonObject settings(String message) {
        JsonObject o = settings.deepCopy();
        o.addProperty("error", false);
        o.addProperty("success", true);
        o.addProperty("message", message);
        return o;
    }

    private static boolean bool(String name, String value) {
        if ("true".equals(value) || "false".equals(value)) return Boolean.parseBoolean(value);
        throw new Fail(400, name + " must be true or false");
    }

    /** v4: the subscriptions, the chosen alert types and chats, and one educator's status. */
    synchronized JsonObject updateSettings(String phone, String email, List<String> alertTypes, String educatorId, String status) {
        JsonObject values = settings.getAsJsonObject("expectedValues");
        Set<String> known = new LinkedHashSet<>();
        values.getAsJsonArray("allChatDetails").forEach(c -> known.add(c.getAsJsonObject().get("chatID").getAsString()));
        values.getAsJsonArray("newAlertType").forEach(a -> known.add(a.getAsJsonObject().get("alertID").getAsString()));
        for (String a : alertTypes) if (!known.contains(a)) throw new Fail(400, "Unknown alert type: " + a);
        JsonObject master = null;
        if (!blank(educatorId)) {
            for (JsonElement m : settings.getAsJsonArray("masters"))
                if (m.getAsJsonObject().get("id").getAsString().equals(educatorId)) master = m.getAsJsonObject();
            if (master == null) throw new Fail(404, "Unknown educator: " + educatorId);
        }
        boolean p = bool("phoneSubscription", phone), e = bool("emailSubscription", email);
        boolean s = master != null && bool("status", status);
        JsonObject user = settings.getAsJsonObject("theuser");
        user.addProperty("phoneSubscription", p);
        user.addProperty("emailSubscription", e);
        JsonArray types = new JsonArray();
        alertTypes.forEach(types::add);
        user.add("alertTypes", types);
        values.addProperty("phoneSubscription", p);
        if (master != null) master.addProperty("status", s);
        return settings("Settings updated");
    }

    /** v3: sets the strategy's item whose key is type to status, or flips it when status is absent. */
    synchronized JsonObject updateStrategy(String strategy, String type, String status) {
        for (JsonElement s : settings.getAsJsonArray("settings")) {
            if (!s.getAsJsonObject().get("key").getAsString().equals(strategy)) continue;
            for (JsonElement section : s.getAsJsonObject().getAsJsonArray("sections")) {
                List<JsonElement> items = new ArrayList<>();
                section.getAsJsonObject().getAsJsonArray("items").forEach(items::add);
                JsonObject sub = section.getAsJsonObject().getAsJsonObject("subsections");
                if (sub != null) sub.getAsJsonArray("items").forEach(items::add);
                for (JsonElement i : items) {
                    JsonObject item = i.getAsJsonObject();
                    if (!item.get("key").getAsString().equals(type)) continue;
                    item.addProperty("value", status == null ? !item.get("value").getAsBoolean() : bool("status", status));
                    return settings("Settings updated");
                }
            }
            throw new Fail(404, "Unknown setting " + type + " in strategy " + strategy);
        }
        throw new Fail(404, "Unknown strategy: " + strategy);
    }

    synchronized JsonObject updateInfo() {
        JsonObject o = data.getAsJsonObject("update").deepCopy();
        o.addProperty("url", base + "/" + o.get("url").getAsString());
        return o;
    }
}
