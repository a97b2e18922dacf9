/*
 * Stand-in for the app's own REST backend (not part of this repository; the app reaches it at the
 * string resource baseUrl + "/api/v1/", see OvyApiInterface and CareApiInterface). A small working
 * server on 127.0.0.1 with its state in memory, runnable in-process:
 *
 *     StubServer server = new StubServer().start();   // port from -Dtelreto.stub.port, else DEFAULT_PORT
 *     server.getBaseUrl();                             // "http://127.0.0.1:<port>", the baseUrl value
 *     server.getApiUrl();                              // getBaseUrl() + "/api/v1/", the Retrofit base
 *     server.shutdown();
 *
 * Built on the JDK's com.sun.net.httpserver, so it needs nothing beyond the main class path.
 */
package com.telreto.stub.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** System property naming the port; 0 takes a free one. */
    public static final String PORT_PROPERTY = "telreto.stub.port";
    /** The port without the property: the one the app's baseUrl string resource names. */
    public static final int DEFAULT_PORT = 48080;
    static final String API_PREFIX = "/api/v1/";

    private final int requestedPort;
    private HttpServer http;
    private ExecutorService executor;

    /** The state of every account; all requests are served one at a time under this lock. */
    final Object lock = new Object();
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Long> accountsByEmail = new HashMap<>();
    final Map<String, Long> sessions = new HashMap<>();
    final Map<String, Long> passwordResets = new HashMap<>();
    final Map<String, Long> vouchers = new HashMap<>();
    final java.util.Set<String> redeemedVouchers = new java.util.HashSet<>();
    final Map<String, Long> referralCodes = new HashMap<>();
    final Articles articles = new Articles();
    private long nextAccountId = 1;

    private final Map<String, Map<String, Route>> routes = new LinkedHashMap<>();

    public StubServer() {
        this(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
    }

    /** @param port the local port to listen on, or 0 for a free one */
    public StubServer(int port) {
        this.requestedPort = port;
        AccountRoutes.register(this);
        DayRoutes.register(this);
        SubscriptionRoutes.register(this);
        ShopifyRoutes.register(this);
        ProtoRoutes.register(this);
        // The thermometer manual that the app's release_6_0_manual_url_eu_offline setting points at.
        route("GET", "manuals/thermometer.pdf", false, call -> Reply.bytes("application/pdf",
                Pdf.textDocument(java.util.Arrays.asList("Thermometer manual", "Measure every morning before getting up."))));
    }

    public synchronized StubServer start() throws IOException {
        if (http != null) {
            return this;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "telreto-stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        http = server;
        return this;
    }

    public synchronized void shutdown() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            executor = null;
        }
    }

    public synchronized int getPort() {
        if (http == null) {
            throw new IllegalStateException("not started");
        }
        return http.getAddress().getPort();
    }

    /** The value for the app's baseUrl string resource, without a trailing slash. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The Retrofit base URL of OvyApiInterface and CareApiInterface. */
    public String getApiUrl() {
        return getBaseUrl() + API_PREFIX;
    }

    /** Adds a blog article (served to metafields.json) and returns its Shopify id. */
    public long addArticle(String handle, String title, String body, Map<String, Object> metafields) {
        synchronized (lock) {
            return articles.add(handle, title, body, metafields).id;
        }
    }

    /**
     * The token of the last password-reset mail "sent" to this address, or null. The server sends
     * no mail; this is how a caller reads what the mail would carry.
     */
    public String passwordResetToken(String email) {
        synchronized (lock) {
            Long id = accountsByEmail.get(email.trim().toLowerCase(Locale.ROOT));
            String found = null;
            for (Map.Entry<String, Long> e : passwordResets.entrySet()) {
                if (e.getValue().equals(id)) {
                    found = e.getKey();
                }
            }
            return found;
        }
    }

    /** Completes a password reset (the page a reset mail links to); false for an unknown token. */
    public boolean completePasswordReset(String token, String newPassword) {
        synchronized (lock) {
            Long id = passwordResets.remove(token);
            Account account = id == null ? null : accounts.get(id);
            if (account == null || newPassword == null || newPassword.isEmpty()) {
                return false;
            }
            account.setPassword(newPassword);
            sessions.values().removeIf(id::equals);
            return true;
        }
    }

    // ---- plumbing shared by the route classes ----

    interface Handler {
        Reply handle(Call call) throws IOException;
    }

    private static final class Route {
        final boolean needsAccount;
        final Handler handler;

        Route(boolean needsAccount, Handler handler) {
            this.needsAccount = needsAccount;
            this.handler = handler;
        }
    }

    /** Registers a handler; the path is relative to /api/v1/ and matched without a trailing slash. */
    void route(String method, String path, boolean needsAccount, Handler handler) {
        routes.computeIfAbsent(trimSlash(path), p -> new LinkedHashMap<>()).put(method, new Route(needsAccount, handler));
    }

    Account newAccount(String email) {
        Account account = new Account(nextAccountId++, email);
        accounts.put(account.id, account);
        accountsByEmail.put(email, account.id);
        return account;
    }

    void removeAccount(Account account) {
        accounts.remove(account.id);
        accountsByEmail.remove(account.email);
        sessions.values().removeIf(v -> v == account.id);
        passwordResets.values().removeIf(v -> v == account.id);
        vouchers.values().removeIf(v -> v == account.id);
        referralCodes.values().removeIf(v -> v == account.id);
    }

    /** A request as the route handlers see it. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final Headers headers;
        final byte[] body;
        Account account;
        String token;

        Call(String method, String path, Map<String, String> query, Headers headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        Object json() {
            if (body.length == 0) {
                throw new ApiError(400, "missing_body", "a JSON body is required");
            }
            return Json.parse(new String(body, StandardCharsets.UTF_8));
        }

        Map<String, Object> jsonObject() {
            return Json.object(json(), "body");
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String query(String name) {
            return query.get(name);
        }

        int intQuery(String name, int min, int max, Integer fallback) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) {
                if (fallback == null) {
                    throw new ApiError(400, "missing_parameter", "'" + name + "' is required");
                }
                return fallback;
            }
            try {
                int n = Integer.parseInt(v);
                if (n < min || n > max) {
                    throw new NumberFormatException();
                }
                return n;
            } catch (NumberFormatException e) {
                throw new ApiError(400, "invalid_parameter", "'" + name + "' must be a whole number from " + min + " to " + max);
            }
        }
    }

    /** An answer: status, content type and body bytes. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(Object value) {
            return new Reply(200, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        static Reply noContent() {
            return new Reply(204, null, new byte[0]);
        }

        static Reply bytes(String contentType, byte[] body) {
            return new Reply(200, contentType, body);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (ApiError e) {
            reply = new Reply(e.status, "application/json; charset=utf-8", e.body().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            ApiError error = new ApiError(500, "internal_error", String.valueOf(e));
            reply = new Reply(500, "application/json; charset=utf-8", error.body().getBytes(StandardCharsets.UTF_8));
        }
        if (reply.status == 401) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        }
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        boolean empty = reply.status == 204 || reply.status == 304 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath();
        if (!rawPath.startsWith(API_PREFIX)) {
            throw new ApiError(404, "not_found", rawPath);
        }
        String path = trimSlash(URLDecoder.decode(rawPath.substring(API_PREFIX.length()), StandardCharsets.UTF_8));
        Map<String, Route> byMethod = routes.get(path);
        if (byMethod == null) {
            throw new ApiError(404, "not_found", "no endpoint " + path);
        }
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        Route route = byMethod.get(method);
        if (route == null) {
            exchange.getResponseHeaders().set("Allow", String.join(", ", byMethod.keySet()));
            throw new ApiError(405, "method_not_allowed", method + " " + path);
        }
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        Call call = new Call(method, path, parseQuery(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders(), body);
        synchronized (lock) {
            if (route.needsAccount) {
                authenticate(call);
            }
            String idempotenceKey = call.header("X-Idempotence-Id");
            if (call.account != null && idempotenceKey != null && !idempotenceKey.isEmpty()) {
                String key = method + " " + path + " " + idempotenceKey;
                Reply earlier = call.account.idempotentReplies.get(key);
                if (earlier != null) {
                    return earlier;
                }
                Reply reply = route.handler.handle(call);
                call.account.idempotentReplies.put(key, reply);
                return reply;
            }
            return route.handler.handle(call);
        }
    }

    private void authenticate(Call call) {
        String authorization = call.header("Authorization");
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            throw new ApiError(401, "not_authenticated", "a Bearer token is required");
        }
        String token = authorization.substring(7).trim();
        Long id = sessions.get(token);
        Account account = id == null ? null : accounts.get(id);
        if (account == null) {
            throw new ApiError(401, "invalid_token", "the token is unknown or has ended");
        }
        call.account = account;
        call.token = token;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.putIfAbsent(name, value);
        }
        return query;
    }

    private static String trimSlash(String path) {
        String p = path;
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    static List<String> stringList(Object value, String what) {
        List<String> out = new ArrayList<>();
        for (Object o : Json.array(value, what)) {
            if (!(o instanceof String)) {
                throw new ApiError(400, "invalid_field", what + " must hold strings");
            }
            out.add((String) o);
        }
        return out;
    }
    /**
     * Creates an account with a password and finished onboarding (wish for a child, 28-day cycle), as if it had
     * registered earlier: a signed-in start for callers that log in through the app. Returns its id.
     */
    public long addAccount(String email, String password) {
        synchronized (lock) {
            Account account = newAccount(email.trim().toLowerCase(Locale.ROOT));
            account.setPassword(password);
            Map<String, Object> p = account.profile;
            p.put("email", account.email);
            p.put("firstname", account.email.substring(0, account.email.indexOf('@')));
            p.put("purpose", "wishForChild");
            p.put("cycleLength", 28L);
            p.put("cycleLengthKnown", true);
            p.put("lastPeriodBegin", java.time.LocalDate.now().minusDays(10).toString());
            p.put("lastPeriodLength", 5L);
            p.put("lastPeriodKnown", true);
            p.put("contraceptive", false);
            p.put("newsOptIn", false);
            p.put("children", new ArrayList<>());
            p.put("customWidgetList", new ArrayList<>());
            p.put("savedCareArticles", new ArrayList<>());
            p.put("subscriptionStatusValid", false);
            p.put("forceActivatePremium", false);
            p.put("reviewsAllowed", true);
            p.put("dailyReminder", false);
            return account.id;
        }
    }

    /** A copy of the account's AccountResponse fields (its profile as the server holds it), or null. */
    public Map<String, Object> accountProfile(String email) {
        synchronized (lock) {
            Long id = accountsByEmail.get(email.trim().toLowerCase(Locale.ROOT));
            return id == null ? null : new LinkedHashMap<>(AccountRoutes.response(accounts.get(id)));
        }
    }

    /** The days the account has uploaded (ISO date to the merged day JSON), a copy. */
    public Map<String, Map<String, Object>> days(String email) {
        synchronized (lock) {
            Account account = accounts.get(accountsByEmail.get(email.trim().toLowerCase(Locale.ROOT)));
            Map<String, Map<String, Object>> out = new LinkedHashMap<>();
            account.days.forEach((date, day) -> out.put(date, new LinkedHashMap<>(day)));
            return out;
        }
    }

    /** The file names of the images the account has uploaded, in upload order. */
    public List<String> images(String email) {
        synchronized (lock) {
            return new ArrayList<>(accounts.get(accountsByEmail.get(email.trim().toLowerCase(Locale.ROOT))).images.keySet());
        }
    }

    /** Marks the account's subscription valid on the server (no store involved), for a test's own premium account. */
    public void validSubscription(String email) {
        synchronized (lock) {
            accounts.get(accountsByEmail.get(email.trim().toLowerCase(Locale.ROOT))).profile.put("subscriptionStatusValid", true);
        }
    }

    /** Stores a day for the account as if the app had sent it earlier (the day JSON's fields besides its date). */
    public void addDay(String email, String date, Map<String, Object> fields) {
        synchronized (lock) {
            Map<String, Object> day = new LinkedHashMap<>(fields);
            day.put("date", date);
            accounts.get(accountsByEmail.get(email.trim().toLowerCase(Locale.ROOT))).days.put(date, day);
        }
    }

    /** Sets one field of the account's profile (by its JSON name), as if the account had been edited earlier. */
    public void updateProfile(String email, String field, Object value) {
        synchronized (lock) {
            accounts.get(accountsByEmail.get(email.trim().toLowerCase(Locale.ROOT))).profile.put(field, value);
        }
    }

    /** Gives the account the voucher code that another account can redeem, as if it had generated it earlier. */
    public void voucher(String email, String code) {
        synchronized (lock) {
            Account account = accounts.get(accountsByEmail.get(email.trim().toLowerCase(Locale.ROOT)));
            account.voucherCode = code;
            vouchers.put(code, account.id);
        }
    }

    /** The voucher code the account has redeemed, waiting to be applied, or null. */
    public String redeemedVoucher(String email) {
        synchronized (lock) {
            return accounts.get(accountsByEmail.get(email.trim().toLowerCase(Locale.ROOT))).redeemedVoucher;
        }
    }
}
