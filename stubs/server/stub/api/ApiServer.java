/*
 * Serves the app's calls from one object whose maps hold users, sessions, codes and uploads, so
 * nothing outlives the process. handle takes each exchange under the object's lock. It answers
 * file, image and firmware paths directly. Other requests have their query and form parameters
 * merged and are dispatched by route. The result, or the code of a thrown ApiError, is wrapped in
 * the JSON envelope. lastCode, account and expireSessions read or change that state under the same
 * lock.
 */
package stub.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The app's backend, in memory, seeded from seed.json on the class path. Every answer is
 * {code, msg, data} with HTTP 200: code 200 on success, otherwise an error code with its message
 * in the language of the user_la header. A request that needs a user reads the session from the
 * sessionId header (code 50001 when it is missing or unknown). It also serves uploaded files
 * (files/...), solid PNGs (img/RRGGBB.png) and firmware images (firmware/MODEL-VERSIONCODE.bin).
 * Start: new ApiServer(port).start(), or the main method.
 */
public class ApiServer implements HttpHandler {

    public static class User {
        public long userId;
        public String mobile, email, password, nickName, sign, avatar, birthday, area, openid;
        public Integer openType;
        public int sex, points, freeTotal, vipDays;
        public BigDecimal amount;
        /**
         * The epoch day VIP ends; vipDays only seeds it.
         */
        public long vipUntil;
        public List<String> signDays = new ArrayList<>();
        public List<Map<String, Object>> logs = new ArrayList<>();
        public List<Fun> funs = new ArrayList<>();
    }

    /**
     * A function the user may use: origin 1 from points (total uses left), 2 bought (no limit).
     */
    public static class Fun {
        public String id, ledId, functionId;
        public Integer total, type, origin;
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    private final int port;
    private HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject seed;
    private final Map<String, JsonObject> nodes = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 1000;
    private String lang;
    private String base;

    public ApiServer(int port) {
        this.port = port;
        try (Reader reader = new InputStreamReader(ApiServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User user = gson.fromJson(e, User.class);
            user.vipUntil = today() + user.vipDays;
            users.add(user);
        }
        index(seed.getAsJsonArray("category"));
        for (Map.Entry<String, JsonElement> model : seed.getAsJsonObject("models").entrySet()) {
            index(model.getValue().getAsJsonArray());
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18086;
        new ApiServer(port).start();
        System.out.println("API server at http://localhost:" + port + "/");
    }

    public ApiServer start() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The last SMS code sent to this mobile, or null.
     */
    public synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    /**
     * The account with this mobile (or email), or null. Its fields are the live state.
     */
    public synchronized User account(String mobile) {
        return find(mobile);
    }

    /**
     * The live seed (app version, VIP price, firmware, goods...): a test may change it, and the
     * next request sees the change. LED nodes are indexed at start.
     */
    public JsonObject seed() {
        return seed;
    }

    /**
     * Ends every session: the next call that needs a user gets 50001.
     */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    /**
     * The image the firmware URL serves, or null.
     */
    public synchronized byte[] firmware(String modelId, int versionCode) {
        JsonArray list = seed.getAsJsonObject("firmware").getAsJsonArray(modelId);
        for (int i = 0; list != null && i < list.size(); i++) {
            JsonObject fw = list.get(i).getAsJsonObject();
            if (fw.get("versionCode").getAsInt() == versionCode) {
                byte[] out = new byte[fw.get("size").getAsInt()];
                // Each 32-byte block is the SHA-256 of the entry's seed text and the block's
                // offset, so one entry always yields the same bytes. For example, a size of 70
                // takes blocks at offsets 0, 32 and 64, and the last block is cut to 6 bytes.
                for (int at = 0; at < out.length; at += 32) {
                    byte[] block = digest("SHA-256", fw.get("seed").getAsString() + ":" + at);
                    System.arraycopy(block, 0, out, at, Math.min(32, out.length - at));
                }
                return out;
            }
        }
        return null;
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        lang = ex.getRequestHeaders().getFirst("user_la");
        if (lang == null) {
            lang = "cn";
        }
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            byte[] file = path.startsWith("img/") ? png(Integer.parseInt(path.substring(4, 10), 16))
                    : path.startsWith("firmware/") ? firmware(path.substring(9, path.indexOf('-')), Integer.parseInt(path.substring(path.indexOf('-') + 1, path.length() - 4)))
                    : files.get(path);
            if (file != null) {
                send(ex, file, path.endsWith(".png") ? "image/png" : "application/octet-stream");
                return;
            }
            Map<String, String> p = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8), p);
            }
            Object data = route(path, p, ex, type, body);
            out.put("code", 200);
            out.put("msg", "success");
            out.put("data", data);
        } catch (RuntimeException e) {
            int code = e instanceof ApiError ? ((ApiError) e).code : 50002;
            if (code == 50002) {
                e.printStackTrace();
            }
            JsonObject msg = seed.getAsJsonObject("messages").getAsJsonObject("" + code);
            out.put("code", code);
            out.put("msg", msg.get(msg.has(lang) ? lang : "cn").getAsString());
        }
        send(ex, gson.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private Object route(String path, Map<String, String> p, HttpExchange ex, String type, byte[] body) {
        switch (path) {
            case "auth/getCode": {
                String mobile = need(p, "mobile");
                int codeType = num(p, "type", 0);
                boolean exists = find(mobile) != null;
                if (codeType == 1 && exists) throw new ApiError(50006);
                if (codeType != 1 && !exists) throw new ApiError(50007);
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile + ":" + codeType, code);
                lastCodes.put(mobile, code);
                // No SMS goes out: the code is only printed and stored. It is kept per mobile and
                // purpose for checkCode, and per mobile for lastCode. A later request for the same
                // pair replaces the earlier code.
                System.out.println("SMS to " + mobile + ": " + code);
                return null;
            }
            case "auth/login": {
                User user = find(need(p, "mobile"));
                if (user == null || !user.password.equals(p.get("password"))) throw new ApiError(50003);
                return login(user);
            }
            case "auth/loginByCode": {
                User user = find(need(p, "mobile"));
                if (user == null) throw new ApiError(50007);
                checkCode(p, 0);
                return login(user);
            }
            case "auth/socialLogin": {
                String openid = need(p, "openid");
                int openType = num(p, "openType", 0);
                for (User user : users) {
                    if (openid.equals(user.openid) && Integer.valueOf(openType).equals(user.openType)) return login(user);
                }
                throw new ApiError(50005);
            }
            case "auth/register": {
                String mobile = need(p, "mobile");
                String password = need(p, "password");
                if (find(mobile) != null) throw new ApiError(50006);
                checkCode(p, 1);
                User user = gson.fromJson(seed.get("newUser"), User.class);
                user.userId = nextId++;
                user.mobile = mobile;
                user.nickName = mobile;
                user.password = password;
                user.vipUntil = today() + user.vipDays;
                if (p.get("openid") != null && num(p, "openType", 0) > 0) {
                    user.openid = p.get("openid");
                    user.openType = num(p, "openType", 0);
                }
                users.add(user);
                return login(user);
            }
            case "auth/resetPassword": {
                String password = need(p, "password");
                User user = find(need(p, "mobile"));
                if (user == null) throw new ApiError(50007);
                checkCode(p, 2);
                user.password = password;
                return null;
            }
            case "user/profile": {
                User user = user(ex);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("nickName", user.nickName);
                m.put("mobile", user.mobile);
                m.put("sign", user.sign);
                m.put("avatar", user.avatar);
                m.put("sex", user.sex);
                m.put("birthday", user.birthday);
                m.put("country", country(user.area));
                m.put("area", user.area);
                return m;
            }
            case "common/updateProfile": {
                User user = user(ex);
                if (p.containsKey("area") && country(p.get("area")) == null) throw new ApiError(50002);
                user.nickName = p.getOrDefault("nickName", user.nickName);
                user.sign = p.getOrDefault("sign", user.sign);
                user.sex = num(p, "sex", user.sex);
                user.birthday = p.getOrDefault("birthday", user.birthday);
                user.avatar = p.getOrDefault("avatar", user.avatar);
                user.area = p.getOrDefault("area", user.area);
                return null;
            }
            case "common/uploadFile": {
                user(ex);
                String text = new String(body, StandardCharsets.ISO_8859_1);
                String boundary = "\r\n--" + type.substring(type.indexOf("boundary=") + 9);
                int part = text.indexOf("name=\"file\"");
                if (part < 0) throw new ApiError(50002);
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(text);
                String file = "files/" + nextId++ + "-" + (name.find(part) ? name.group(1).replaceAll("[^A-Za-z0-9._-]", "_") : "file");
                int start = text.indexOf("\r\n\r\n", part) + 4;
                files.put(file, Arrays.copyOfRange(body, start, text.indexOf(boundary, start)));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("url", base + file);
                return m;
            }
            case "common/article": {
                JsonObject article = seed.getAsJsonObject("articles").getAsJsonObject(need(p, "type"));
                if (article == null) throw new ApiError(50014);
                return article.get(article.has(lang) ? lang : "cn");
            }
            case "common/country":
                return seed.get("countries");
            case "common/vipPrice":
                return seed.getAsJsonObject("vip").get("price");
            case "common/checkUpdate": {
                if (num(p, "type", 1) == 1) {
                    JsonObject app = seed.getAsJsonObject("app").deepCopy();
                    app.addProperty("url", base + app.get("url").getAsString());
                    return app;
                }
                String modelId = need(p, "modelId");
                JsonArray list = seed.getAsJsonObject("firmware").getAsJsonArray(modelId);
                int dir = num(p, "dir", 1);
                // The newest image upgrades; the one before it is the rollback.
                int index = list == null ? -1 : dir == 1 ? list.size() - 1 : list.size() - 2;
                if (index < 0) return null;
                JsonObject fw = list.get(index).getAsJsonObject();
                int versionCode = fw.get("versionCode").getAsInt();
                if (dir == 1 && versionCode <= num(p, "versionCode", 0)) return null;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("version", fw.get("version").getAsString());
                m.put("versionCode", versionCode);
                m.put("isForce", 0);
                m.put("url", base + "firmware/" + modelId + "-" + versionCode + ".bin");
                return m;
            }
            case "user/balance": {
                User user = user(ex);
                long vipDays = Math.max(0, user.vipUntil - today());
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("amount", user.amount.toPlainString());
                m.put("avaAmount", "" + user.points);
                m.put("vipDay", "" + vipDays);
                m.put("vipDate", vipDays > 0 ? LocalDate.ofEpochDay(user.vipUntil).toString() : null);
                m.put("signState", user.signDays.contains(day()) ? 1 : 0);
                m.put("freeTotal", user.freeTotal);
                return m;
            }
            case "user/marker": {
                User user = user(ex);
                if (user.signDays.contains(day())) throw new ApiError(50028);
                int points = seed.get("signPoints").getAsInt();
                user.signDays.add(day());
                user.points += points;
                log(user, points, "sign");
                return "" + points;
            }
            case "user/markerInfo": {
                User user = user(ex);
                String month = need(p, "month");
                List<String> days = new ArrayList<>();
                for (String day : user.signDays) {
                    if (day.startsWith(month)) days.add(day);
                }
                return days;
            }
            case "user/logs":
                return page(user(ex).logs, p);
            case "user/buyVip": {
                User user = user(ex);
                JsonObject vip = seed.getAsJsonObject("vip");
                int days = vip.get("days").getAsInt();
                return pay(user, p.get("payPlugin"), new BigDecimal(vip.get("price").getAsString()), "VIP " + days, () -> user.vipUntil = Math.max(user.vipUntil, today()) + days);
            }
            case "category/group":
                return seed.get("shopCategories");
            case "category/hotGoods":
            case "category/goods": {
                List<JsonObject> goods = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("goods")) {
                    JsonObject g = e.getAsJsonObject();
                    if (path.equals("category/hotGoods") ? g.get("hotix").getAsInt() == 1 : g.get("categoryId").getAsString().equals(p.get("categoryId"))) {
                        goods.add(goods(g));
                    }
                }
                return path.equals("category/goods") ? page(goods, p) : goods;
            }
            case "category/goodsDetail":
                return goods(byId(seed.getAsJsonArray("goods"), need(p, "id")));
            case "category/pointGoods": {
                List<JsonElement> goods = new ArrayList<>();
                seed.getAsJsonArray("pointGoods").forEach(goods::add);
                return page(goods, p, 20);
            }
            case "category/buy": {
                User user = user(ex);
                JsonObject goods = byId(seed.getAsJsonArray("pointGoods"), need(p, "id"));
                int point = goods.get("point").getAsInt();
                if (user.points < point) throw new ApiError(50010);
                user.points -= point;
                log(user, -point, goods.get("functionName").getAsString());
                grant(user, goods.get("functionId").getAsString(), goods.get("ledId").getAsString(), 20, 1, goods.get("num").getAsInt());
                return null;
            }
            case "device/category":
                return seed.get("category");
            case "device/model": {
                JsonObject light = nodes.get(need(p, "id"));
                return light != null && light.has("model") ? seed.getAsJsonObject("models").get(light.get("model").getAsString()) : new JsonArray();
            }
            case "device/useFun": {
                User user = user(ex);
                if (num(p, "type", 1) == 1) {
                    if (user.freeTotal <= 0) throw new ApiError(50012);
                    user.freeTotal--;
                    return null;
                }
                for (Fun fun : user.funs) {
                    if (fun.id.equals(p.get("id"))) {
                        if (fun.origin == 1 && --fun.total <= 0) user.funs.remove(fun);
                        return null;
                    }
                }
                throw new ApiError(50014);
            }
            case "device/buyModel": {
                User user = user(ex);
                String modelId = need(p, "modelId");
                JsonObject model = nodes.get(modelId);
                if (model == null) throw new ApiError(50014);
                if (!model.has("price")) throw new ApiError(50015);
                String ledId = p.getOrDefault("ledId", "0");
                int modelType = num(p, "modelType", 22);
                return pay(user, p.get("payPlugin"), new BigDecimal(model.get("price").getAsString()), model.get("name_en").getAsString(),
                        () -> grant(user, modelId, ledId, modelType, 2, 0));
            }
            case "device/userFun":
                return user(ex).funs;
            default:
                throw new ApiError(404);
        }
    }

    /**
     * The wallet pays at once from the account's amount; WeChat and Alipay only get the
     * parameters their SDK needs, and nothing changes until a payment arrives.
     */
    private Map<String, Object> pay(User user, String plugin, BigDecimal price, String subject, Runnable grant) {
        Map<String, Object> m = new LinkedHashMap<>();
        String paymentId = "P" + nextId++;
        m.put("paymentId", paymentId);
        if ("walletPaymentPlugin".equals(plugin)) {
            if (user.amount.compareTo(price) < 0) throw new ApiError(50011);
            user.amount = user.amount.subtract(price);
            grant.run();
        } else if ("wechatPaymentPlugin".equals(plugin)) {
            Map<String, String> w = new LinkedHashMap<>();
            w.put("appid", seed.get("wechatAppId").getAsString());
            w.put("partnerid", "1600000001");
            w.put("prepayid", "wx" + paymentId);
            w.put("package", "Sign=WXPay");
            w.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            w.put("timestamp", "" + System.currentTimeMillis() / 1000);
            // The sign is the lowercase MD5 hex of this map's toString text, taken without any
            // merchant key, unlike WeChat Pay, which signs the sorted key=value pairs together
            // with the merchant's API key.
            w.put("sign", hex(digest("MD5", w.toString())));
            m.put("tocodeurl", gson.toJson(w));
        } else if ("aliPaymentPlugin".equals(plugin)) {
            Map<String, String> biz = new LinkedHashMap<>();
            biz.put("out_trade_no", paymentId);
            biz.put("total_amount", price.toPlainString());
            biz.put("subject", subject);
            String info = "app_id=" + seed.get("alipayAppId").getAsString() + "&biz_content=" + URLEncoder.encode(gson.toJson(biz), StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay";
            // The sign is the MD5 hex of the text before it, unlike Alipay, whose app payment
            // string carries an RSA signature and a sign_type field.
            m.put("tocodeurl", info + "&sign=" + hex(digest("MD5", info)));
        } else {
            throw new ApiError(50002);
        }
        return m;
    }

    private void grant(User user, String functionId, String ledId, int type, int origin, int total) {
        for (Fun fun : user.funs) {
            if (fun.functionId.equals(functionId) && fun.ledId.equals(ledId) && fun.origin == origin) {
                fun.total += total;
                return;
            }
        }
        Fun fun = new Fun();
        fun.id = "" + nextId++;
        fun.functionId = functionId;
        fun.ledId = ledId;
        fun.type = type;
        fun.origin = origin;
        fun.total = total;
        user.funs.add(fun);
    }

    private void log(User user, int points, String type) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lgUserId", "" + user.userId);
        m.put("lgAddAmount", (points > 0 ? "+" : "") + points);
        m.put("lgIncreType", points > 0 ? 1 : 0);
        m.put("lgType", type);
        m.put("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        user.logs.add(0, m);
    }

    private Map<String, Object> login(User user) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, user);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sessionId", session);
        m.put("userId", user.userId);
        m.put("mobile", user.mobile);
        m.put("email", user.email);
        m.put("wechatName", user.nickName);
        m.put("wechatAvatar", user.avatar);
        m.put("balance", user.amount);
        m.put("points", user.points);
        m.put("vipState", user.vipUntil > today());
        return m;
    }

    private User user(HttpExchange ex) {
        User user = sessions.get(ex.getRequestHeaders().getFirst("sessionId"));
        if (user == null) throw new ApiError(50001);
        return user;
    }

    private User find(String account) {
        for (User user : users) {
            if (account.equals(user.mobile) || account.equals(user.email)) return user;
        }
        return null;
    }

    /**
     * A code is good once, for the mobile and purpose it was sent for.
     */
    private void checkCode(Map<String, String> p, int type) {
        String key = p.get("mobile") + ":" + type;
        if (!need(p, "code").equals(codes.get(key))) throw new ApiError(50004);
        codes.remove(key);
    }

    private String country(String area) {
        for (JsonElement e : seed.getAsJsonArray("countries")) {
            if (e.getAsJsonObject().get("areaCode").getAsString().equals(area)) return e.getAsJsonObject().get("country").getAsString();
        }
        return null;
    }

    /**
     * Image fields hold comma-separated paths on this server; the answer carries full URLs.
     */
    private JsonObject goods(JsonObject goods) {
        JsonObject copy = goods.deepCopy();
        for (String key : new String[]{"mainImage", "productImage", "contentImage"}) {
            copy.addProperty(key, base + goods.get(key).getAsString().replace(",", "," + base));
        }
        return copy;
    }

    private JsonObject byId(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError(50014);
    }

    /**
     * Ten a page, page 1 first.
     */
    private static List<?> page(List<?> list, Map<String, String> p) {
        return page(list, p, 10);
    }

    /**
     * size a page (the points shop takes 20), page 1 first.
     */
    private static List<?> page(List<?> list, Map<String, String> p, int size) {
        int from = Math.min(list.size(), (num(p, "page", 1) - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /**
     * Fills in what the app reads from every LED node: sub, isPayment, isVip and name_tw.
     */
    private void index(JsonArray list) {
        for (JsonElement e : list) {
            JsonObject node = e.getAsJsonObject();
            nodes.put(node.get("id").getAsString(), node);
            if (!node.has("sub")) node.add("sub", new JsonArray());
            if (!node.has("isPayment")) node.addProperty("isPayment", 0);
            if (!node.has("isVip")) node.addProperty("isVip", 0);
            if (!node.has("name_tw")) node.add("name_tw", node.get("name"));
            index(node.getAsJsonArray("sub"));
        }
    }

    private static String need(Map<String, String> p, String key) {
        String value = p.get(key);
        if (value == null || value.isEmpty()) throw new ApiError(50002);
        return value;
    }

    private static int num(Map<String, String> p, String key, int def) {
        return p.containsKey(key) ? Integer.parseInt(p.get(key)) : def;
    }

    private static void parse(String query, Map<String, String> p) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static long today() {
        return LocalDate.now().toEpochDay();
    }

    private static String day() {
        return LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        return String.format("%0" + bytes.length * 2 + "x", new BigInteger(1, bytes));
    }

    private static byte[] png(int rgb) {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 256; i++) {
            image.setRGB(i % 16, i / 16, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
