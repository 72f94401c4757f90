// Stand-in for the app's remote services, which cannot be had: the REST backend behind
// com.lorrolin.user.api.files.MyApi (every endpoint, same paths, methods and form fields, under
// <baseUrl>api/), the Firebase Realtime Database node "data" (GET /data.json), the service-account
// credential (GET /credential.json) and the Google OAuth token endpoint it names (POST /token), the
// public-IP service (GET /: the caller's address as plain text), the SMS gateway (an OTP is printed
// on System.out as "backend: OTP for <mobile> is <code>"), the payment gateway pages (/pay?order=, the
// order's UPI link as a QR image)
// and the update download (Update.apk, over https on a second port, certificate made by keytool).
// All state lives in memory while it runs, seeded from the classpath resource /backend/seed.json.
//
// Replies use the response classes of com.lorrolin.user.api.response: status "true" on success,
// "false" with a message when refused; a wrong or unknown session id gives status "false"
// ("Session expired") or, for the list endpoints, HTTP 401 (Retrofit then gives a null body).
// checkUser answers "true" when the mobile is NOT registered. Form fields whose meaning MyApi does
// not name:
//   playkgGames str1 = JSON array of {str1 game ("kg"/"ks"/"jp" + id), str2 number, str3 type code,
//     str4 points, str5 mobile, str6 session}. playAB: strid = round id, strselect = card "A"/"B",
//     strtype = the round's list ("ks" Starline, else Jackpot); its game is "abks"/"abab" + id.
//   valBankx str1 mobile, str2 session, str3 IFSC, str4 holder, str5 account, str6 UPI id or payment
//     number, str7 key from createKey; with str4 empty it only checks the IFSC and names the bank.
//   sendwReq str1 mobile, str2 session, str3 points, str4 method, str5 account or number,
//     str6 holder, str7 IFSC.   getOrder str1 order id (str2, str3 unused).
//   Type codes: 3/8 single digit open/close, 4 jodi, 5-7 / 9-11 single, double, triple pana
//   open/close, 12 half sangam open digit-close pana, 13 open pana-close digit, 14 full sangam.
// Deposits are credited once, for orders marked paid by markPaid (a test's own call, as the gateway's
// callback) or asked about after that (readResponse, addMoney, getOrder).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Signature;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {
    /** Keystore of the https certificate, made by keytool on first start; also the app's trust store. */
    public static final File KEYSTORE = new File("target/backend-keystore.p12");
    public static final String KEYSTORE_PASSWORD = "changeit";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter DAY_IN = DateTimeFormatter.ofPattern("d-M-yyyy");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");
    static final String GETS = " MarqApi/get_text TestingDemo/getAdmin TestingDemo/getUPI TestingDemo/gameRate"
            + " TestingDemo/getNotice Rate/getksRates Rate/getkgRates TestingDemo/testgetkgGamesUser TestingDemo/GetGmnm"
            + " TestingDemo/getGamesStar TestingDemo/getJackpotStaus TestingDemo/withLimit TestingDemo/getKsStaus"
            + " Bank/get_all_amounts TestingDemo/getShare TestingDemo/checkStandBy TestingDemo/checkVer ";
    /** Game key prefixes: the seed list of their markets or rounds, and the name before the time. */
    static final String[][] KINDS = {{"abks", "starline", "A/B Starline "}, {"abab", "jackpot", "A/B Jackpot "},
        {"kg", "markets", ""}, {"ks", "starline", "Starline "}, {"jp", "jackpot", "Jackpot "}};
    static final String CLIENT_EMAIL = "backend@lorrolin-local.iam.gserviceaccount.com";

    /** A registered account. The bank fields are "" until saved. */
    public static final class User {
        public String uname, umob, umail, upass, usessid, devId, utkn;
        public String holder = "", account = "", ifsc = "", bank = "", upi = "";
        public long wallet;
        /** Wallet entries, oldest first, in the fields of the Transactions reply. */
        public final List<Map<String, Object>> txns = new ArrayList<>();
    }

    /** A bid: game is "kg"/"ks"/"jp"/"ab" + id; won is set once the result settles it. */
    public static final class Bid {
        public String id, umob, game, type, digit;
        public long points, won;
        public LocalDate date;
        public LocalDateTime at;
        public boolean settled;
    }

    /** A deposit order; credited once paid and asked about. */
    public static final class Order {
        public String id, umob;
        public long amount;
        public boolean credited;
    }

    public HttpServer http;
    public HttpsServer https;
    /** The server's clock; tests may replace it to fix the time of day. */
    public Clock clock = Clock.systemDefaultZone();
    public final JsonObject seed;
    public final Map<String, User> users = new LinkedHashMap<>();
    /** Last OTP or key made for each mobile. */
    public final Map<String, String> otps = new HashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** Order ids the payment stand-in reports paid. */
    public final Set<String> paid = new HashSet<>();
    /** Declared results by game + "|" + ISO date: {open, close}, "" for a part not declared. */
    public final Map<String, String[]> results = new HashMap<>();
    public final List<Bid> bids = new ArrayList<>();
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    public final KeyPair credentialKey;
    public int lastId;

    public BackendServer() throws Exception {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        credentialKey = generator.generateKeyPair();
        LocalDate today = LocalDate.now(clock);
        for (JsonElement e : seed.getAsJsonArray("results")) {
            JsonObject r = e.getAsJsonObject();
            results.put(string(r, "game") + "|" + today.minusDays(r.get("daysAgo").getAsInt()), new String[]{string(r, "open"), string(r, "close")});
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(string(o, "uname"), string(o, "umob"), string(o, "upass"), string(o, "umail"), "", "", "");
            credit(u, o.get("wallet").getAsLong(), "Opening balance");
        }
    }

    /** Starts on 127.0.0.1: the API on port (0 = any free port), https on any free port. */
    public static BackendServer start(int port) throws Exception {
        return start(port, 0);
    }

    public static BackendServer start(int port, int httpsPort) throws Exception {
        BackendServer s = new BackendServer();
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        s.http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        s.http.createContext("/", s::handle);
        s.https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 0);
        s.https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        s.https.createContext("/", s::handle);
        s.http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        s.https.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        s.http.start();
        s.https.start();
        System.out.println("backend: API at " + s.apiUrl() + ", https at " + s.httpsHost());
        return s;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int httpsPort() {
        return https.getAddress().getPort();
    }

    /** The server root, e.g. http://127.0.0.1:8080/ : the Firebase database and public-IP URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The API base URL the app's Retrofit uses (SplashActivity.baseUrl). */
    public String apiUrl() {
        return baseUrl() + "api/";
    }

    /** Host and port of the https server, as the version check names it. */
    public String httpsHost() {
        return "127.0.0.1:" + httpsPort();
    }

    /** Points the app's stand-ins at this server: Firebase database, public-IP service and trust store. */
    public void pointAppHere() {
        System.setProperty("firebase.database.url", baseUrl());
        System.setProperty("ip.service.url", baseUrl());
        trustKeystore();
    }

    /** Makes the JVM trust the https certificate; must run before the JVM's first https connection. */
    public static void trustKeystore() {
        System.setProperty("javax.net.ssl.trustStore", KEYSTORE.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", KEYSTORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** The payment stand-in reports this order (an order id, or a UPI transaction ref) paid. */
    public synchronized void markPaid(String orderId) {
        paid.add(orderId);
        if (orders.containsKey(orderId)) {
            checkOrder(orderId);
        }
    }

    /**
     * Declares a result of game on date (dd-MM-yyyy): open and close panna for markets ("kg1"; either
     * may be null to keep what was declared), the panna for Starline ("ks2"), the
     * jodi for Jackpot ("jp1"), the card "A"/"B" for A/B ("abks2", "abab1"). Bids of that game and
     * date are settled and winners paid.
     */
    public synchronized void declareResult(String game, String date, String open, String close) {
        String key = game + "|" + LocalDate.parse(date, DAY_IN);
        String[] old = results.containsKey(key) ? results.get(key) : new String[]{"", ""};
        results.put(key, new String[]{open != null ? open : old[0], close != null ? close : old[1]});
        settle();
    }

    // ---- HTTP plumbing

    void handle(HttpExchange ex) throws IOException {
        Object reply;
        try {
            Map<String, String> f = form(ex);
            synchronized (this) {
                reply = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), f, ex);
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            reply = raw(500, "text/plain", String.valueOf(e));
        }
        Object[] r = reply instanceof Object[] ? (Object[]) reply : raw(200, "application/json", GSON.toJson(reply));
        byte[] body = r[2] instanceof byte[] ? (byte[]) r[2] : ((String) r[2]).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (String) r[1]);
        ex.sendResponseHeaders((Integer) r[0], body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static Object[] raw(int code, String type, Object body) {
        return new Object[]{code, type, body};
    }

    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(buf);
        String query = ex.getRequestURI().getRawQuery();
        for (String part : ((query == null ? "" : query) + "&" + buf.toString(StandardCharsets.UTF_8)).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                f.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return f;
    }

    Object route(String method, String path, Map<String, String> f, HttpExchange ex) throws IOException {
        if (!path.startsWith("/api/")) {
            switch (path) {
                case "/":
                    return raw(200, "text/plain", ex.getRemoteAddress().getAddress().getHostAddress());
                case "/data.json":
                    return fields("url", apiUrl(), "ks", apiUrl(), "cred", baseUrl() + "credential.json",
                            "fcm", string(seed, "firebase", "fcm"), "ab", string(seed, "firebase", "ab"), "link", string(seed, "firebase", "link"));
                case "/credential.json":
                    return credential();
                case "/token":
                    return token(f.get("assertion"));
                case "/Update.apk":
                    return raw(200, "application/vnd.android.package-archive", apk());
                case "/pay":
                    return payPage(f.get("order"));
                case "/chart":
                    return chartPage(f.get("oid"));
                default:
                    return raw(404, "text/plain", "Not found");
            }
        }
        String p = path.substring(5);
        if (GETS.contains(" " + p + " ") != method.equals("GET")) {
            return raw(405, "text/plain", "Method not allowed");
        }
        switch (p) {
            case "MarqApi/get_text": return fields("status", "true", "text", string(seed, "marquee"));
            case "TestingDemo/getAdmin": return ok("message", "", "wapp", string(seed, "admin", "wapp"), "mob", string(seed, "admin", "mob"),
                    "votp", string(seed, "admin", "votp"), "rotp", string(seed, "admin", "rotp"));
            case "TestingDemo/getUPI": return ok("message", "", "upi", string(seed, "upi"));
            case "TestingDemo/gameRate": return ok("message", rateText());
            case "TestingDemo/getNotice": return notices();
            case "Rate/getksRates": return rates("ks");
            case "Rate/getkgRates": return rates("kg");
            case "Rate/getJpRates": return rates("jp");
            case "TestingDemo/testgetkgGamesUser": return markets();
            case "TestingDemo/GetGmnm": return rounds("jackpot", "ab", "jp");
            case "TestingDemo/getGamesStar": return rounds("starline", "ks", "ks");
            case "TestingDemo/getJackpotStaus":
            case "TestingDemo/getKsStaus": return ok("message", "", "ks", openRound("starline") ? "1" : "0", "jp", openRound("jackpot") ? "1" : "0");
            case "TestingDemo/withLimit": return ok("message", "", "min", string(seed, "withdraw", "min"), "max", string(seed, "withdraw", "max"),
                    "wopen", timeText(seed, "withdraw", "wopen"), "wclose", timeText(seed, "withdraw", "wclose"));
            case "TestingDemo/deviceUserLogin": return login(f);
            case "TestingDemo/userBal": return wallet(users.get(f.get("str1")));
            case "TestingDemo/userBalUsd": return wallet(session(f.get("str1"), f.get("str2")));
            case "TestingDemo/getTransactions": return history(f, 0);
            case "TestingDemo/timesNowKg": return timesNow(f.get("str1"));
            case "TestingDemo/addMoney": return addMoney(f);
            case "TestingDemo/addApiMoney": return newOrder(f, 0);
            case "TestingDemo/addUpiIntentMoney": return newOrder(f, 1);
            case "TestingDemo/addCash": return newOrder(f, 2);
            case "TestingDemo/readResponse": return checkOrder(f.get("oid"));
            case "TestingDemo/checkMoneyTime": return moneyTime();
            case "TestingDemo/tempOTP": return otp(f.get("mob"), false);
            case "TestingDemo/createKey": return otp(f.get("mob"), true);
            case "TestingDemo/dcreateKey": return f.get("blk") != null && f.get("blk").equals(otps.get(f.get("mob")))
                    ? ok("message", "Verified") : no("Invalid OTP");
            case "TestingDemo/changePassword": return changePassword(f);
            case "TestingDemo/checkUser": return users.containsKey(f.get("str1"))
                    ? no("Mobile number already registered") : ok("message", "Mobile number is not registered");
            case "TestingDemo/registerUser": return register(f, false);
            case "TestingDemo/registerNewUser": return register(f, true);
            case "TestingDemo/registerDiv": return device(f, false);
            case "TestingDemo/registerODiv": return device(f, true);
            case "TestingDemo/playAB": return playAB(f);
            case "TestingDemo/playkgGames": return playKg(f.get("str1"));
            case "TestingDemo/get_results": return chart(key(f.get("oid"), "kg"));
            case "StarlineChart/starChart": return roundChart("starline", "ks", f.get("str1"));
            case "StarlineChart/jackpotChart": return roundChart("jackpot", "jp", f.get("str1"));
            case "Bank/get_all_amounts": return amounts();
            case "TestingDemo/timeCheck": return timeCheck(f.get("dateandtime"));
            case "TestingDemo/getBidHistory": return history(f, 1);
            case "TestingDemo/getProfile": return profile(session(f.get("umob"), f.get("usessid")));
            case "TestingDemo/doIWon": return history(f, 2);
            case "Bank/getOrder": return checkOrder(f.get("str1"));
            case "Bank/valBankx": return bank(f);
            case "Bank/sendwReq": return withdraw(f);
            case "TestingDemo/getShare": return ok("message", string(seed, "share") + " https://" + httpsHost() + "/Update.apk");
            case "TestingDemo/checkStandBy": return "1".equals(string(seed, "standBy"))
                    ? ok("message", "The app is on stand-by") : no("");
            case "TestingDemo/checkVer": return ok("message", "", "ver", string(seed, "version", "ver"), "url", httpsHost(),
                    "utype", string(seed, "version", "utype"));
            default: return raw(404, "application/json", GSON.toJson(no("Unknown endpoint")));
        }
    }

    // ---- small helpers

    static Map<String, Object> fields(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> map = fields("status", "true");
        map.putAll(fields(kv));
        return map;
    }

    static Map<String, Object> no(String message) {
        return fields("status", "false", "message", message);
    }

    static String string(JsonObject o, String... keys) {
        for (int i = 0; i < keys.length - 1; i++) {
            o = o.getAsJsonObject(keys[i]);
        }
        JsonElement e = o.get(keys[keys.length - 1]);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String timeText(JsonObject o, String... keys) {
        return LocalTime.parse(string(o, keys)).format(TIME);
    }

    static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    /** A whole positive number, or -1. */
    static long num(String v) {
        return v != null && v.trim().matches("\\d{1,9}") && Long.parseLong(v.trim()) > 0 ? Long.parseLong(v.trim()) : -1;
    }

    static String newId() {
        return String.format("%032x", new java.math.BigInteger(128, RANDOM));
    }

    LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    String id(String prefix) {
        return prefix + (++lastId);
    }

    /** The game key: raw when it already names its kind, else kind + raw. */
    static String key(String raw, String kind) {
        return raw != null && raw.matches("(kg|ks|jp|ab).*") ? raw : kind + raw;
    }

    JsonObject find(String list, String id) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (string(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The market or round of a game key, or null. */
    JsonObject game(String key) {
        for (String[] k : KINDS) {
            if (key.startsWith(k[0])) {
                return find(k[1], key.substring(k[0].length()));
            }
        }
        return null;
    }

    String gameName(String key) {
        for (String[] k : KINDS) {
            if (key.startsWith(k[0])) {
                return k[2].isEmpty() ? string(game(key), "name") : k[2] + timeText(game(key), "time");
            }
        }
        return key;
    }

    User session(String mob, String sessionId) {
        User u = users.get(mob);
        return u != null && !empty(sessionId) && sessionId.equals(u.usessid) ? u : null;
    }

    User newUser(String uname, String umob, String upass, String umail, String usessid, String devId, String utkn) {
        User u = new User();
        u.uname = uname;
        u.umob = umob;
        u.upass = upass;
        u.umail = umail == null ? "" : umail;
        u.usessid = empty(usessid) ? newId() : usessid;
        u.devId = devId;
        u.utkn = utkn;
        users.put(umob, u);
        return u;
    }

    void credit(User u, long points, String remark) {
        u.wallet += points;
        u.txns.add(fields("id", id("T"), "amount", String.valueOf(Math.abs(points)), "type", points < 0 ? "debit" : "credit",
                "remark", remark, "balance", String.valueOf(u.wallet), "date", now().format(STAMP)));
    }

    // ---- accounts

    Object otp(String mob, boolean registered) {
        if (mob == null || !mob.matches("\\d{10}")) {
            return no("Enter a valid mobile number");
        }
        if (registered && !users.containsKey(mob)) {
            return no("Mobile number is not registered");
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        otps.put(mob, code);
        System.out.println("backend: OTP for " + mob + " is " + code);
        return ok("message", "OTP sent to " + mob);
    }

    Object register(Map<String, String> f, boolean withOtp) {
        String mob = f.get("umob");
        boolean allowed = withOtp ? !empty(f.get("otp")) && f.get("otp").equals(otps.get(mob)) : "3".equals(string(seed, "admin", "rotp"));
        if (!allowed) {
            return no(withOtp ? "Invalid OTP" : "OTP verification required");
        }
        if (mob == null || !mob.matches("\\d{10}")) {
            return no("Enter a valid mobile number");
        }
        if (users.containsKey(mob)) {
            return no("Mobile number already registered");
        }
        if (empty(f.get("upass")) || empty(f.get("uname"))) {
            return no("Enter name and password");
        }
        otps.remove(mob);
        User u = newUser(f.get("uname"), mob, f.get("upass"), f.get("umail"), f.get("usessid"), f.get("dev_id"), f.get("utkn"));
        return ok("message", "Registered successfully", "usessid", u.usessid);
    }

    Object device(Map<String, String> f, boolean withOtp) {
        User u = users.get(f.get("umob"));
        if (u == null) {
            return no("Mobile number is not registered");
        }
        if (withOtp ? empty(f.get("otp")) || !f.get("otp").equals(otps.get(u.umob)) : session(u.umob, f.get("usessid")) == null) {
            return no(withOtp ? "Invalid OTP" : "Session expired");
        }
        otps.remove(u.umob);
        u.usessid = empty(f.get("usessid")) ? newId() : f.get("usessid");
        u.devId = f.get("dev_id");
        u.utkn = f.get("utkn");
        return ok("message", "Device registered", "usessid", u.usessid);
    }

    Object login(Map<String, String> f) {
        User u = users.get(f.get("umob"));
        if (u == null) {
            return no("Mobile number is not registered");
        }
        if (!u.upass.equals(f.get("upass"))) {
            return no("Wrong password");
        }
        u.usessid = empty(f.get("usessid")) ? newId() : f.get("usessid");
        u.devId = f.get("dev_id");
        u.utkn = f.get("utkn");
        Map<String, Object> r = wallet(u);
        r.put("message", "Login successful");
        r.put("usessid", u.usessid);
        return r;
    }

    Map<String, Object> wallet(User u) {
        return u == null ? no("Session expired") : ok("message", "", "uname", u.uname, "umob", u.umob, "umail", u.umail,
                "wallet", String.valueOf(u.wallet));
    }

    Object changePassword(Map<String, String> f) {
        User u = users.get(f.get("umob"));
        if (u == null) {
            return no("Mobile number is not registered");
        }
        if (empty(f.get("ukey")) || !f.get("ukey").equals(otps.get(u.umob))) {
            return no("Invalid key");
        }
        if (empty(f.get("upass"))) {
            return no("Enter password");
        }
        otps.remove(u.umob);
        u.upass = f.get("upass");
        return ok("message", "Password changed successfully");
    }

    Object profile(User u) {
        return u == null ? no("Session expired") : ok("message", "", "uname", u.uname, "umob", u.umob, "umail", u.umail,
                "wallet", String.valueOf(u.wallet), "holder", u.holder, "account", u.account, "ifsc", u.ifsc, "bank", u.bank, "upi", u.upi);
    }

    // ---- wallet

    Object moneyTime() {
        JsonObject t = seed.getAsJsonObject("moneyTime");
        LocalTime now = now().toLocalTime();
        if (now.isBefore(LocalTime.parse(string(t, "open"))) || now.isAfter(LocalTime.parse(string(t, "close")))) {
            return no("Add points is open from " + timeText(t, "open") + " to " + timeText(t, "close"));
        }
        Map<String, Object> r = ok("message", "", "gpupi", string(seed, "upi"), "ppupi", string(seed, "upi"), "ptmupi", string(seed, "upi"));
        for (String k : t.keySet()) {
            if (!k.equals("open") && !k.equals("close")) {
                r.put(k, string(t, k));
            }
        }
        return r;
    }

    Object newOrder(Map<String, String> f, int kind) {
        User u = session(f.get("umob"), f.get("usessid"));
        long amount = num(f.get("amount"));
        if (u == null || amount < 0) {
            return no(u == null ? "Session expired" : "Enter a valid amount");
        }
        Order o = new Order();
        o.id = id("ORD");
        o.umob = u.umob;
        o.amount = amount;
        orders.put(o.id, o);
        String upi = upi(o);
        String page = (kind == 2 ? "https://" + httpsHost() + "/" : baseUrl()) + "pay?order=" + o.id;
        Map<String, Object> data = kind == 0 ? fields("order_id", o.id, "intent", upi)
                : fields("order_id", o.id, "payment_url", page, "upi_intent", fields("bhim_link", upi));
        return ok("message", kind == 2 ? page : GSON.toJson(fields("status", "true", "data", data)));
    }

    Object addMoney(Map<String, String> f) {
        User u = session(f.get("umob"), f.get("usessid"));
        long amount = num(f.get("amount"));
        if (u == null || amount < 0 || empty(f.get("txnid"))) {
            return no(u == null ? "Session expired" : "Enter a valid amount");
        }
        if (!orders.containsKey(f.get("txnid"))) {
            Order o = new Order();
            o.id = f.get("txnid");
            o.umob = u.umob;
            o.amount = amount;
            orders.put(o.id, o);
        }
        return checkOrder(f.get("txnid"));
    }

    String upi(Order o) {
        return "upi://pay?pa=" + string(seed, "upi") + "&pn=Lorrolin&am=" + o.amount + "&tr=" + o.id + "&cu=INR";
    }

    /** Credits a paid order once; refuses an unknown or unpaid one. */
    Object checkOrder(String id) {
        Order o = id == null ? null : orders.get(id);
        if (o == null) {
            return no("Order not found");
        }
        if (!paid.contains(o.id)) {
            return no("Payment not received for order " + o.id);
        }
        if (!o.credited) {
            o.credited = true;
            credit(users.get(o.umob), o.amount, "Points added, order " + o.id);
        }
        return ok("message", o.amount + " points added to your wallet");
    }

    Object bank(Map<String, String> f) {
        String ifsc = f.get("str3");
        String bank = ifsc != null && ifsc.matches("^[A-Z]{4}0[A-Z0-9]{6}$") ? string(seed, "banks", ifsc.substring(0, 4)) : null;
        if (bank == null) {
            return no("Invalid IFSC CODE");
        }
        if (empty(f.get("str4"))) {
            return ok("message", bank, "bank", bank, "ifsc", ifsc);
        }
        User u = session(f.get("str1"), f.get("str2"));
        if (u == null) {
            return no("Session expired");
        }
        if (empty(f.get("str7")) || !f.get("str7").equals(otps.get(u.umob))) {
            return no("Invalid OTP");
        }
        if (f.get("str5") == null || !f.get("str5").matches("\\d{6,18}")) {
            return no("Enter a valid account number");
        }
        otps.remove(u.umob);
        u.holder = f.get("str4");
        u.account = f.get("str5");
        u.ifsc = ifsc;
        u.bank = bank;
        u.upi = f.get("str6") == null ? "" : f.get("str6");
        return ok("message", "Bank details saved", "bank", bank, "ifsc", ifsc);
    }

    Object withdraw(Map<String, String> f) {
        User u = session(f.get("str1"), f.get("str2"));
        JsonObject w = seed.getAsJsonObject("withdraw");
        long points = num(f.get("str3"));
        LocalTime now = now().toLocalTime();
        if (u == null) {
            return no("Session expired");
        }
        if (empty(f.get("str5"))) {
            return no("Add your bank details first");
        }
        if (points < Long.parseLong(string(w, "min")) || points > Long.parseLong(string(w, "max"))) {
            return no("Withdraw between " + string(w, "min") + " and " + string(w, "max") + " points");
        }
        if (now.isBefore(LocalTime.parse(string(w, "wopen"))) || now.isAfter(LocalTime.parse(string(w, "wclose")))) {
            return no("Withdraw requests are taken from " + timeText(w, "wopen") + " to " + timeText(w, "wclose"));
        }
        if (points > u.wallet) {
            return no("Insufficient balance");
        }
        credit(u, -points, "Withdraw request");
        withdrawals.add(fields("id", id("W"), "umob", u.umob, "points", points, "method", f.get("str4"), "number", f.get("str5"),
                "holder", f.get("str6"), "ifsc", f.get("str7"), "status", "pending", "date", now().format(STAMP)));
        return ok("message", "Withdraw request of " + points + " points submitted");
    }

    // ---- markets, rounds, rates

    List<Object> rates(String kind) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonObject("rates").getAsJsonArray(kind)) {
            JsonObject r = e.getAsJsonObject();
            rows.add(fields("id", string(r, "codes").split(",")[0], "gmnm", string(r, "name"), "gotym", string(r, "bet") + " ka " + string(r, "win"), "gtype", kind));
        }
        return rows;
    }

    String rateText() {
        StringBuilder b = new StringBuilder();
        for (String kind : seed.getAsJsonObject("rates").keySet()) {
            for (Object row : rates(kind)) {
                Map<?, ?> r = (Map<?, ?>) row;
                b.append(kind.toUpperCase(Locale.ROOT)).append(' ').append(r.get("gmnm")).append(": ").append(r.get("gotym")).append('\n');
            }
        }
        return b.toString().trim();
    }

    /** Points won per point played on a type code of a kind, 0 when unknown. */
    double rate(String kind, String type) {
        for (JsonElement e : seed.getAsJsonObject("rates").getAsJsonArray(kind)) {
            JsonObject r = e.getAsJsonObject();
            if (("," + string(r, "codes") + ",").contains("," + type + ",")) {
                return r.get("win").getAsDouble() / r.get("bet").getAsDouble();
            }
        }
        return 0;
    }

    List<Object> markets() {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("markets")) {
            JsonObject g = e.getAsJsonObject();
            String key = "kg" + string(g, "id");
            rows.add(fields("id", string(g, "id"), "gmnm", string(g, "name"), "gotym", timeText(g, "open"), "gctym", timeText(g, "close"),
                    "status", closedFor(key, "8") == null ? "1" : "0", "result", resultText(key, now().toLocalDate()),
                    "gtype", "kg", "resurl", baseUrl() + "chart?oid=" + string(g, "id")));
        }
        return rows;
    }

    List<Object> rounds(String list, String gtype, String kind) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(list)) {
            String key = kind + string(e.getAsJsonObject(), "id");
            rows.add(fields("id", string(e.getAsJsonObject(), "id"), "gmnm", gameName(key), "gtym", timeText(e.getAsJsonObject(), "time"),
                    "status", closedFor(key, "") == null ? "1" : "0", "result", resultText(key, now().toLocalDate()), "gtype", gtype));
        }
        return rows;
    }

    boolean openRound(String list) {
        for (Object row : rounds(list, "", list.equals("starline") ? "ks" : "jp")) {
            if ("1".equals(((Map<?, ?>) row).get("status"))) {
                return true;
            }
        }
        return false;
    }

    /** Why bids of this type on this game are not taken now, or null when they are. */
    String closedFor(String key, String type) {
        JsonObject g = key == null ? null : game(key);
        if (g == null) {
            return "Unknown game";
        }
        LocalTime now = now().toLocalTime();
        if (key.startsWith("kg")) {
            if (!"1".equals(string(g, "active"))) {
                return "Market is closed today";
            }
            boolean close = type.equals("8") || type.equals("9") || type.equals("10") || type.equals("11");
            return now.isBefore(LocalTime.parse(string(g, close ? "close" : "open"))) ? null : "Bidding is closed for this session";
        }
        return now.isBefore(LocalTime.parse(string(g, "time"))) ? null : "Bidding is closed for this round";
    }

    Object timesNow(String id) {
        String key = key(id, "kg");
        JsonObject g = key.startsWith("kg") ? game(key) : null;
        if (g == null) {
            return no("Unknown market");
        }
        return ok("message", "", "gotym", timeText(g, "open"), "gctym", timeText(g, "close"),
                "ostatus", closedFor(key, "3") == null ? "1" : "0", "cstatus", closedFor(key, "8") == null ? "1" : "0");
    }

    Object timeCheck(String dateTime) {
        String today = now().toLocalDate().format(DAY);
        return dateTime != null && dateTime.trim().startsWith(today)
                ? ok("message", "", "date", today, "time", now().format(TIME)) : no("Please set the correct date on your phone");
    }

    // ---- bids and results

    static String digit(String pana) {
        int sum = 0;
        for (char c : pana.toCharArray()) {
            sum += c - '0';
        }
        return String.valueOf(sum % 10);
    }

    /** The winning number of a bid type given a result {open, close}, or null while not declared. */
    static String target(String kind, String type, String[] r) {
        String o = r[0], c = r[1];
        String od = o.matches("\\d{3}") ? digit(o) : null, cd = c.matches("\\d{3}") ? digit(c) : null;
        switch (type) {
            case "3": return od;
            case "8": return cd;
            case "4": return kind.equals("jp") ? (o.isEmpty() ? null : o) : od == null || cd == null ? null : od + cd;
            case "9": case "10": case "11": return c.isEmpty() ? null : c;
            case "12": return od == null || c.isEmpty() ? null : od + "-" + c;
            case "13": return o.isEmpty() || cd == null ? null : o + "-" + cd;
            case "14": return o.isEmpty() || c.isEmpty() ? null : o + "-" + c;
            default: return o.isEmpty() ? null : o;
        }
    }

    /** The result as shown: 128-17-340 for markets, 128-1 for Starline, the jodi or card otherwise. */
    String resultText(String key, LocalDate date) {
        String[] r = results.get(key + "|" + date);
        String o = r == null || r[0].isEmpty() ? null : r[0], c = r == null || r[1].isEmpty() ? null : r[1];
        if (key.startsWith("kg")) {
            return (o == null ? "***" : o) + "-" + (o == null ? "*" : digit(o)) + (c == null ? "*" : digit(c)) + "-" + (c == null ? "***" : c);
        }
        return o == null ? "***" : key.startsWith("ks") ? o + "-" + digit(o) : o;
    }

    /** Settles every bid whose result is declared, paying the winners. */
    void settle() {
        for (Bid b : bids) {
            String[] r = results.get(b.game + "|" + b.date);
            String t = b.settled || r == null ? null : target(b.game.substring(0, 2), b.type, r);
            if (t != null) {
                b.settled = true;
                if (t.equalsIgnoreCase(b.digit)) {
                    b.won = (long) (b.points * rate(b.game.substring(0, 2), b.type));
                    credit(users.get(b.umob), b.won, "Won " + gameName(b.game) + " " + b.digit);
                }
            }
        }
    }

    Object place(User u, List<String[]> entries) {
        if (u == null) {
            return no("Session expired");
        }
        long total = 0;
        List<Bid> list = new ArrayList<>();
        for (String[] e : entries) {
            Bid b = new Bid();
            b.game = e[0];
            b.digit = e[1];
            b.type = empty(e[2]) ? "ab" : e[2];
            b.points = num(e[3]);
            if (b.points < 0 || empty(b.digit)) {
                return no("Enter valid points and numbers");
            }
            String closed = closedFor(b.game, b.type);
            if (closed != null) {
                return no(closed);
            }
            b.id = id("B");
            b.umob = u.umob;
            b.at = now();
            b.date = b.at.toLocalDate();
            total += b.points;
            list.add(b);
        }
        if (list.isEmpty()) {
            return no("No bids");
        }
        if (total > u.wallet) {
            return no("Insufficient balance");
        }
        credit(u, -total, "Bid on " + gameName(list.get(0).game));
        bids.addAll(list);
        settle();
        return ok("message", "Bid placed successfully", "wallet", String.valueOf(u.wallet));
    }

    Object playAB(Map<String, String> f) {
        List<String[]> one = new ArrayList<>();
        String id = f.get("strid") == null ? "" : f.get("strid");
        one.add(new String[]{id.startsWith("ab") ? id : "ab" + ("ks".equals(f.get("strtype")) ? "ks" : "ab") + id,
                f.get("strselect"), "ab", f.get("uamt")});
        return place(session(f.get("umob"), f.get("usessid")), one);
    }

    Object playKg(String json) {
        JsonArray a;
        try {
            a = new JsonParser().parse(json == null ? "" : json).getAsJsonArray();
        } catch (RuntimeException e) {
            return no("No bids");
        }
        List<String[]> entries = new ArrayList<>();
        User u = null;
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            User next = session(string(o, "str5"), string(o, "str6"));
            if (next == null || (u != null && u != next)) {
                return no("Session expired");
            }
            u = next;
            entries.add(new String[]{string(o, "str1"), string(o, "str2"), string(o, "str3"), string(o, "str4")});
        }
        return entries.isEmpty() ? no("No bids") : place(u, entries);
    }

    /** Transactions (0), bid history (1) or winning bids (2) of the user, newest first; 401 on a bad session. */
    Object history(Map<String, String> f, int what) {
        User u = session(f.get("umob"), f.get("usessid"));
        if (u == null) {
            return raw(401, "application/json", GSON.toJson(no("Session expired")));
        }
        List<Object> rows = new ArrayList<>();
        if (what == 0) {
            rows.addAll(u.txns);
        }
        for (Bid b : what == 0 ? Collections.<Bid>emptyList() : bids) {
            if (b.umob.equals(u.umob) && (what == 1 || b.won > 0)) {
                rows.add(fields("id", b.id, "game", gameName(b.game), "type", typeName(b.game.substring(0, 2), b.type),
                        "digit", b.digit, "amount", String.valueOf(b.points), "result", resultText(b.game, b.date),
                        "won", String.valueOf(b.won), "date", what == 1 ? b.at.format(STAMP) : b.date.format(DAY)));
            }
        }
        Collections.reverse(rows);
        return rows;
    }

    String typeName(String kind, String type) {
        for (JsonElement e : seed.getAsJsonObject("rates").getAsJsonArray(kind)) {
            if (("," + string(e.getAsJsonObject(), "codes") + ",").contains("," + type + ",")) {
                return string(e.getAsJsonObject(), "name");
            }
        }
        return type;
    }

    List<Object> chart(String key) {
        Map<LocalDate, String[]> byDate = new TreeMap<>();
        for (Map.Entry<String, String[]> e : results.entrySet()) {
            if (e.getKey().startsWith(key + "|")) {
                byDate.put(LocalDate.parse(e.getKey().substring(key.length() + 1)), e.getValue());
            }
        }
        List<Object> rows = new ArrayList<>();
        for (LocalDate d : byDate.keySet()) {
            String[] part = resultText(key, d).split("-");
            rows.add(fields("date", d.format(DAY), "open", part[0], "jodi", part[1], "close", part[2]));
        }
        return rows;
    }

    List<Object> roundChart(String list, String kind, String date) {
        List<Object> rows = new ArrayList<>();
        LocalDate d;
        try {
            d = LocalDate.parse(date == null ? "" : date.trim(), DAY_IN);
        } catch (RuntimeException e) {
            return rows;
        }
        for (JsonElement e : seed.getAsJsonArray(list)) {
            String key = kind + string(e.getAsJsonObject(), "id");
            rows.add(fields("id", string(e.getAsJsonObject(), "id"), "gmnm", gameName(key), "gotym", timeText(e.getAsJsonObject(), "time"),
                    "result", resultText(key, d), "gtype", kind));
        }
        return rows;
    }

    List<Object> notices() {
        List<Object> rows = new ArrayList<>();
        int n = 0;
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            JsonObject o = e.getAsJsonObject();
            rows.add(fields("id", String.valueOf(++n), "title", string(o, "title"), "message", string(o, "message"),
                    "date", now().toLocalDate().minusDays(o.get("daysAgo").getAsInt()).format(DAY)));
        }
        return rows;
    }

    List<Object> amounts() {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("amounts")) {
            rows.add(fields("id", String.valueOf(rows.size() + 1), "value", e.getAsString()));
        }
        return rows;
    }

    // ---- pages, credential, token, update

    Object payPage(String id) throws IOException {
        Order o = id == null ? null : orders.get(id);
        if (o == null) {
            return raw(404, "text/html", "<html><body><h3>Order not found</h3></body></html>");
        }
        return raw(200, "text/html", "<html><body><h3>Order " + o.id + "</h3><img src=\"data:image/png;base64," + qr(upi(o))
                + "\"><p>Amount: " + o.amount + "</p><p>Pay to: " + string(seed, "upi") + "</p><p>Status: "
                + (paid.contains(o.id) ? "PAID" : "UNPAID") + "</p></body></html>");
    }

    /** The text as a QR code, a base64 PNG. */
    static String qr(String text) throws IOException {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }

    Object chartPage(String oid) {
        StringBuilder b = new StringBuilder("<html><body><h3>" + (game(key(oid, "kg")) == null ? "" : gameName(key(oid, "kg")))
                + "</h3><table border=\"1\">");
        for (Object row : chart(key(oid, "kg"))) {
            Map<?, ?> r = (Map<?, ?>) row;
            b.append("<tr><td>").append(r.get("date")).append("</td><td>").append(r.get("open")).append("</td><td>")
                    .append(r.get("jodi")).append("</td><td>").append(r.get("close")).append("</td></tr>");
        }
        return raw(200, "text/html", b.append("</table></body></html>").toString());
    }

    Object credential() {
        String pem = "-----BEGIN PRIVATE KEY-----\n" + Base64.getMimeEncoder(64, new byte[]{'\n'})
                .encodeToString(credentialKey.getPrivate().getEncoded()) + "\n-----END PRIVATE KEY-----\n";
        return fields("type", "service_account", "project_id", "lorrolin-local", "private_key_id",
                Integer.toHexString(credentialKey.getPublic().hashCode()), "private_key", pem, "client_email", CLIENT_EMAIL,
                "client_id", "100000000000000000001", "token_uri", baseUrl() + "token");
    }

    /** Issues an access token for a JWT assertion signed with the credential's key. */
    Object token(String assertion) {
        try {
            String[] part = assertion.split("\\.");
            Signature sig = Signature.getInstance("SHA256withRSA");
            sig.initVerify(credentialKey.getPublic());
            sig.update((part[0] + "." + part[1]).getBytes(StandardCharsets.US_ASCII));
            JsonObject claims = new JsonParser().parse(new String(Base64.getUrlDecoder().decode(part[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (sig.verify(Base64.getUrlDecoder().decode(part[2])) && CLIENT_EMAIL.equals(string(claims, "iss"))
                    && claims.get("exp").getAsLong() > clock.millis() / 1000) {
                return fields("access_token", "ya29." + newId(), "token_type", "Bearer", "expires_in", 3600);
            }
        } catch (Exception e) {
            // falls through to the refusal
        }
        return raw(400, "application/json", GSON.toJson(fields("error", "invalid_grant", "error_description", "Invalid JWT")));
    }

    byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("com.lorrolin.user " + string(seed, "version", "ver") + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** TLS context of the https server, over KEYSTORE (made by keytool when absent). */
    static SSLContext sslContext() throws Exception {
        synchronized (BackendServer.class) {
            if (!KEYSTORE.exists()) {
                KEYSTORE.getAbsoluteFile().getParentFile().mkdirs();
                Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "backend",
                        "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost",
                        "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-keystore", KEYSTORE.getPath(), "-storetype", "PKCS12",
                        "-storepass", KEYSTORE_PASSWORD, "-keypass", KEYSTORE_PASSWORD).inheritIO().start();
                if (p.waitFor() != 0) {
                    throw new IOException("keytool failed");
                }
            }
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            store.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, KEYSTORE_PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }
}
