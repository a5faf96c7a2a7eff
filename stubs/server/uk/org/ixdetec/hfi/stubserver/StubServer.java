// Stands in for the app's backend (the CBT web API, its *.ashx handlers and pages), which is not in this
// repository: a small HTTP server on the JDK's com.sun.net.httpserver, on a free localhost port.
// Its data comes from stubs/server/seed.json and is then changed by what the app sends.
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * The backend stand-in. {@link #start()} starts it once a JVM (a second call returns the running server, because the
 * app keeps base URLs in static fields) and sets the system property {@link #ROOT_PROPERTY} to the root URL of its
 * REST API, the one setting through which the app reaches it. Paths are matched without case and without the first
 * path segment (the environment folder of a base URL: CBT_API/, CBT/, eLabel/, CMS/ ...). Each group of paths
 * registers itself in {@link #registerPaths()}. Tests call start() and then reset() for the seeded data.
 */
public final class StubServer {

    /** System property read by PushNotificationPanel.DownloadBaseData for the root URL of the REST API. */
    public static final String ROOT_PROPERTY = "hfi.server.root";
    /** Answer of the web API to a request without a valid token; the app looks for this text. */
    public static final String DENIED = "Authorization has been denied for this request.";

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** Answers one request: a JsonElement or any object is sent as JSON, a String as it is. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Route {
        final String path;
        final boolean open;
        final Handler handler;

        Route(String path, boolean open, Handler handler) {
            this.path = path;
            this.open = open;
            this.handler = handler;
        }
    }

    private static final List<Route> routes = new ArrayList<>();
    /** Issued tokens: token to the UUID of the user it was issued to ("" for an API client token). */
    static final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The UUID of the user who logged in last: the app's user, whom a request with the app's API client token and no user named comes from. */
    static volatile String lastLogin = "";
    /** The requests no path answered (404) since the last reset, as "METHOD path". */
    private static final List<String> unanswered = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Every request received since the last reset, as "METHOD path", oldest first. */
    private static final List<String> received = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Requests being answered (here and by the S3 stand-in), and when the last one ended (ms). */
    private static final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();
    private static volatile long lastAnswered;
    /** The seed files beside seed.json that reset() merges into its data, in this order (lists are appended). */
    private static final String[] SEED_FILES = {
            "seed-care-supervisor.json", "seed-food-hygiene.json", "seed-risk-level-and-terms.json",
            "seed-west-submissions.json", "seed-legacy-video-toolkit.json", "seed-night-round.json",
            "seed-west-organisation.json", "seed-scheduled-efolder-permission.json", "seed-cold-store-actions.json",
            "seed-export-schedules.json", "seed-hygiene-audit-submissions.json", "seed-older-ereport-asset.json",
            "seed-visitor-safety-walk.json", "seed-scorm-responses-and-visitor-induction.json", "seed-site-access.json",
            "seed-linked-organisations.json", "seed-handover-policy.json", "seed-north-elearning-menu.json",
            "seed-translation-glossary.json", "seed-programmes.json", "seed-nav-menus.json",
            "seed-card-permissions.json", "seed-home-and-profile.json", "seed-account-settings.json",
            "seed-photo-upload.json", "seed-person-items.json", "seed-place-items.json", "seed-quiz-corner.json",
            "seed-ergonomics-and-telematics.json", "seed-chat-bot.json", "seed-toolkits-and-trainings.json",
            "seed-rating-items.json", "seed-internal-course.json", "seed-video-courses.json", "seed-echecklists.json",
            "seed-echecklist-programmes.json", "seed-dashboard.json", "seed-uploaded-training-requirements.json",
            "seed-training-passport.json", "seed-commentary-beacon.json", "seed-scorm-and-manual-assessments.json"
    };
    /** The state: the seed file, then what the app sent. Handlers synchronize on it. */
    static JsonObject data;

    private static HttpServer server;
    private static String baseUrl;
    /** The port of the first start; a start after stop() takes it again, since the app keeps its base URLs. */
    private static int port;

    private StubServer() {
    }

    /** Starts the server (once) and returns its base URL, e.g. http://127.0.0.1:40123/ . */
    public static synchronized String start() {
        try {
            S3StandIn.start();
        } catch (Exception e) {
            throw new IllegalStateException("S3 stand-in did not start", e);
        }
        if (server != null) {
            // again: another Robolectric sandbox (class loader) may have pointed the JVM-wide property at its own server
            System.setProperty(ROOT_PROPERTY, baseUrl + str(data.getAsJsonObject("baseUrls"), "apiRoot"));
            return baseUrl;
        }
        try {
            reset();
            if (routes.isEmpty()) {
                registerPaths();
                routes.sort(Comparator.comparingInt((Route r) -> r.path.length()).reversed());
            }
            HttpServer s = listen(port);
            server = s;
            port = s.getAddress().getPort();
            baseUrl = "http://127.0.0.1:" + port + "/";
            System.setProperty(ROOT_PROPERTY, baseUrl + str(data.getAsJsonObject("baseUrls"), "apiRoot"));
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    private static HttpServer listen(int port) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", exchange -> {
            answering(true);
            try {
                serve(exchange);
            } finally {
                answering(false);
            }
        });
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        return s;
    }

    /** Takes the server off the network (connections are refused) until {@link #goOnline()}; its data stay. */
    public static synchronized void goOffline() {
        server.stop(0);
    }

    /** Puts the server back on its port after {@link #goOffline()}. */
    public static synchronized void goOnline() {
        try {
            server = listen(Integer.parseInt(baseUrl.replaceAll(".*:(\\d+)/$", "$1")));
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not come back", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            baseUrl = null;
        }
    }

    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** Root URL of the REST API (what DownloadBaseData asks for the base URLs). */
    public static String apiRoot() {
        return System.getProperty(ROOT_PROPERTY);
    }

    /** A copy of what the server has sent by e-mail or SMS (access codes), oldest first. */
    public static synchronized JsonArray outbox() {
        return stored("outbox");
    }

    /** A copy of a stored list (what the app has posted under that key, and its seed), for tests to read. */
    public static synchronized JsonArray stored(String key) {
        return list(key).deepCopy();
    }

    /** Adds a record to the server's data, as an earlier post would have (for data that must be dated from today). */
    public static synchronized void store(String key, JsonObject record) {
        list(key).add(record);
    }

    /** The requests that no path answered since the last reset ("METHOD path"), for tests to read. */
    public static List<String> unanswered() {
        return new ArrayList<>(unanswered);
    }

    /** The requests received since the last reset ("METHOD path"), for tests to read. */
    public static List<String> received() {
        return new ArrayList<>(received);
    }

    /** Counts a request's answer as begun or ended. */
    static void answering(boolean begun) {
        if (!begun)
            lastAnswered = System.currentTimeMillis();
        answering.addAndGet(begun ? 1 : -1);
    }

    /**
     * Waits (up to 20 s) until no request is being answered and none has ended for 300 ms: by then the app's threads
     * have handed what a finished test asked for to the main looper.
     */
    public static void awaitQuiet() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end
                && (answering.get() > 0 || System.currentTimeMillis() - lastAnswered < 300); ) {
            Thread.sleep(20);
        }
    }

    /** Ends a token, as a server does when its session runs out (this stand-in ends none by itself). */
    public static void endToken(String token) {
        tokens.remove(token);
    }

    /** Puts the data back to the seed file and forgets every token. */
    public static synchronized void reset() {
        data = JsonParser.parseString(readSeed()).getAsJsonObject();
        for (String name : SEED_FILES) {
            File part = new File("stubs/server", name);
            if (part.isFile()) {
                merge(part);
            }
        }
        tokens.clear();
        lastLogin = "";
        unanswered.clear();
        received.clear();
        S3StandIn.reset();
    }

    /** The paths served; each group of paths adds its line here. */
    private static void registerPaths() {
        StartAndLoginPaths.register();
        ReinforcementPaths.register();
        TrainingCoursePaths.register();
        TranslationPaths.register();
        DashboardPaths.register();
        ReportFilterPaths.register();
        HomeAndProfilePaths.register();
        ProgrammePaths.register();
        EChecklistPaths.register();
        AppShellPaths.register();
        ToolkitAndTrainingPaths.register();
        TrainingPassportPaths.register();
        CheckInPaths.register();
        VideoCoursePaths.register();
        CreateContentPaths.register();
        TraineeCheckPaths.register();
        TraineeListPaths.register();
        EReportPaths.register();
        PeopleListPaths.register();
        ChatBotPaths.register();
        ProfilePhotoPaths.register();
    }

    /** Registers a path (e.g. "api/CBT/LoginV2"); an open path needs no token. */
    static void route(String path, boolean open, Handler handler) {
        routes.add(new Route(path.toLowerCase(Locale.ROOT), open, handler));
    }

    private static String readSeed() {
        try {
            String property = System.getProperty("hfi.server.seed");
            File file = property != null ? new File(property) : new File("stubs/server/seed.json");
            if (file.isFile()) {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
            try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
                if (in == null) {
                    throw new IllegalStateException("seed.json not found (" + file.getAbsolutePath() + ")");
                }
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
    }

    /**
     * Adds a seed file of SEED_FILES (beside seed.json): its lists are appended, its objects merged into the
     * seed's objects of the same name the same way, its other keys set.
     */
    private static void merge(File file) {
        try {
            merge(data, JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(file + " not readable", e);
        }
    }

    private static void merge(JsonObject into, JsonObject part) {
        for (Map.Entry<String, JsonElement> e : part.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (e.getValue().isJsonArray() && old != null && old.isJsonArray()) {
                old.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            } else if (e.getValue().isJsonObject() && old != null && old.isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        byte[] raw = null;
        try {
            Call call = new Call(exchange, readAll(exchange.getRequestBody()));
            received.add(call.method + " " + call.path);
            Route route = find(call);
            if (route == null) {
                status = 404;
                unanswered.add(call.method + " " + call.path);
                body = GSON.toJson(message("No HTTP resource was found that matches the request URI."));
            } else if (!route.open && call.userUuid == null) {
                status = 401;
                body = GSON.toJson(message(DENIED));
            } else {
                Object answer;
                synchronized (StubServer.class) {
                    answer = route.handler.handle(call);
                }
                status = call.status;
                raw = answer instanceof byte[] ? (byte[]) answer : null; // a file (an export)
                body = answer instanceof byte[] ? "" : answer instanceof String ? (String) answer
                        : GSON.toJson(answer instanceof JsonElement ? (JsonElement) answer : GSON.toJsonTree(answer));
            }
        } catch (Exception e) {
            status = 500;
            body = GSON.toJson(message("An error has occurred: " + e));
        }
        byte[] bytes = raw != null ? raw : body.getBytes(StandardCharsets.UTF_8);
        boolean page = raw == null && (body.startsWith("<!DOCTYPE html") || body.startsWith("<html")); // a web page the app's web views load
        exchange.getResponseHeaders().set("Content-Type", raw != null ? "application/octet-stream" : page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The route whose path the request path (less its first segment, or whole) equals or continues. */
    private static Route find(Call call) {
        String full = call.path.toLowerCase(Locale.ROOT);
        int slash = full.indexOf('/');
        String[] candidates = slash < 0 ? new String[]{full} : new String[]{full.substring(slash + 1), full};
        for (String p : candidates) {
            for (Route r : routes) {
                if (p.equals(r.path) || p.startsWith(r.path + "/")) {
                    String rest = call.path.substring(call.path.length() - p.length() + r.path.length());
                    for (String s : rest.split("/")) {
                        if (!s.isEmpty()) {
                            call.params.add(s);
                        }
                    }
                    return r;
                }
            }
        }
        return null;
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", text);
        return o;
    }

    /** A number the app sent, or the given one when it sent none or no number. */
    static int parseInt(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * Orders rows by the SortBy the app sends ("Column Asc,Column2 Desc"): a column is read from the field that
     * {@code fields} names for it, else from the field of its own name; numbers compare as numbers, other values
     * (titles, yyyy-MM-ddTHH:mm:ss dates) as text without case. An empty SortBy leaves the order as it is.
     */
    static void sortBy(List<JsonObject> rows, String sortBy, Map<String, String> fields) {
        Comparator<JsonObject> order = null;
        for (String part : sortBy.split(",")) {
            String[] words = part.trim().split("\\s+");
            if (words[0].isEmpty())
                continue;
            boolean desc = words[words.length - 1].equalsIgnoreCase("Desc");
            String column = String.join(" ", java.util.Arrays.asList(words).subList(0,
                    words.length > 1 && words[words.length - 1].matches("(?i)asc|desc") ? words.length - 1 : words.length));
            String field = fields.getOrDefault(column, column);
            Comparator<JsonObject> one = (a, b) -> compareValues(str(a, field), str(b, field));
            one = desc ? one.reversed() : one;
            order = order == null ? one : order.thenComparing(one);
        }
        if (order != null)
            rows.sort(order);
    }

    private static int compareValues(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException text) {
            return a.compareToIgnoreCase(b);
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray list(String key) {
        JsonArray a = data.getAsJsonArray(key);
        if (a == null) {
            a = new JsonArray();
            data.add(key, a);
        }
        return a;
    }

    /** The first object of list {@code key} whose {@code field} equals {@code value} (no case), or null. */
    static JsonObject findIn(String key, String field, String value) {
        for (JsonElement e : list(key)) {
            if (str(e.getAsJsonObject(), field).equalsIgnoreCase(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String issueToken(String userUuid) {
        String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userUuid);
        return token;
    }

    /** One request: its path, path parameters, query, body (JSON or form, as a JsonObject) and token owner. */
    public static final class Call {
        public final String method;
        public final String path;
        public final List<String> params = new ArrayList<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final String text;
        /** The JSON object sent, or the form/query fields as strings; empty when neither. */
        public final JsonObject body;
        /** The UUID of the user whose token came with the request, "" for an API client token, null for none. */
        public final String userUuid;
        public final String baseUrl;
        public int status = 200;

        Call(HttpExchange exchange, byte[] raw) {
            method = exchange.getRequestMethod();
            String p = exchange.getRequestURI().getRawPath();
            path = decode(p.startsWith("/") ? p.substring(1) : p);
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonObject b = new JsonObject();
            if (text.startsWith("{")) {
                b = JsonParser.parseString(text).getAsJsonObject();
            } else if (!text.isEmpty() && !text.startsWith("[")) {
                Map<String, String> form = new LinkedHashMap<>();
                parseForm(text, form);
                form.forEach(b::addProperty);
            }
            body = b;
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String owner = null;
            if (auth != null && auth.trim().contains(" ")) {
                owner = tokens.get(auth.trim().substring(auth.trim().lastIndexOf(' ') + 1));
            }
            userUuid = owner;
            String host = exchange.getRequestHeaders().getFirst("Host");
            baseUrl = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort()) + "/";
        }

        /** A body field, else a query field, else "". */
        public String field(String key) {
            String v = str(body, key);
            if (v.isEmpty()) {
                for (Map.Entry<String, String> e : query.entrySet()) {
                    if (e.getKey().equalsIgnoreCase(key)) {
                        return e.getValue();
                    }
                }
            }
            return v;
        }

        /** The user who carries the token, or null (none, or an API client token). */
        public JsonObject user() {
            return userUuid == null || userUuid.isEmpty() ? null : findIn("users", "UUID", userUuid);
        }

        /** The token's user, else (the app's API client token, which names no one) the user who logged in on the app, or null. */
        public JsonObject appUser() {
            return user() != null ? user() : lastLogin.isEmpty() ? null : findIn("users", "UUID", lastLogin);
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    into.put(decode(pair.substring(0, eq).replace("+", " ")), decode(pair.substring(eq + 1).replace("+", " ")));
                }
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }
    }
}
