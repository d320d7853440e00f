/*
 * Holds the mall's data in memory. load reads seed.json and builds the stores, the items with
 * their stock, and the users, each with one default address, seeded bean lines and, when the seed
 * asks for them, welcome coupons. Verify codes are six random digits that last five minutes, and a
 * successful check removes them. markPaid and markShipped move an order from UNPAY to UNSHIP to
 * SHIPPED. cancel returns stock, lowers the user's bought counts and frees the coupon.
 * expireOrders applies cancel to unpaid orders once the seed's cancel_minutes have passed.
 * downloadFile builds its bytes from a Random seeded by the name's hash, puts a text header at the
 * start and takes the size from the seed, so the same name always gives the same bytes.
 */
package com.ralnorel.mall.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The stand-in's data: seeded from {@code seed.json}, changed by the gateway calls. All access
 * goes through the gateway under this object's lock.
 */
final class MallState {

    static final long MINUTE = 60_000L;
    static final long DAY = 24 * 60 * MINUTE;

    final MallServer server;
    final JsonObject seed;
    final Random random = new Random(42);
    private final SecureRandom secure = new SecureRandom();
    private int seq = 1000;

    final Map<String, Store> stores = new LinkedHashMap<>();
    final Map<String, Item> items = new LinkedHashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    /** mobile -> purpose -> code. */
    final Map<String, Map<String, Code>> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    /** mobile -> invite code of a registration whose verify code was checked (#9). */
    final Map<String, String> pendingRegistrations = new HashMap<>();
    final List<Order> orders = new ArrayList<>();

    static final class Store {
        String scCode;
        JsonObject json;
        final List<String> districts = new ArrayList<>();

        double minMoney() {
            return json.get("min_money").getAsDouble();
        }

        String name() {
            return json.get("name").getAsString();
        }
    }

    static final class Item {
        String sicCode;
        String scCode;
        JsonObject json;
        int stock;

        double price() {
            return json.get("price").getAsDouble();
        }

        String type() {
            return str(json, "type");
        }

        int minNum() {
            return json.has("min_num") ? json.get("min_num").getAsInt() : 1;
        }

        int maxBuy() {
            return json.has("max_buy") ? json.get("max_buy").getAsInt() : 0;
        }

        boolean onSale() {
            return "ON".equals(str(json, "status"));
        }

        /** The special or ladder unit price for this quantity, 0 when there is none. */
        double spcPrice(int number) {
            if ("SPECIAL".equals(type())) {
                return json.get("special_price").getAsDouble();
            }
            if ("LADDER".equals(type())) {
                double p = 0;
                for (JsonElement step : json.getAsJsonArray("rule")) {
                    JsonArray r = step.getAsJsonArray();
                    int min = Integer.parseInt(r.get(0).getAsString());
                    String max = r.get(1).getAsString();
                    if (number >= min && (max.isEmpty() || number <= Integer.parseInt(max))) {
                        p = Double.parseDouble(r.get(2).getAsString());
                    }
                }
                return p;
            }
            return 0;
        }

        double unitPrice(int number) {
            double spc = spcPrice(number);
            return spc > 0 ? spc : price();
        }
    }

    static final class User {
        String ucCode;
        String mobile;
        String realName;
        String commercialName;
        String city = "";
        String headimgurl = "";
        String unionid = "";
        String nickname = "";
        String inviteCode = "";
        String deviceToken = "";
        boolean upgrade;
        final Map<String, String> options = new LinkedHashMap<>();
        final List<Address> addresses = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
        final List<BeanLine> beanLines = new ArrayList<>();
        int beans;
        String lastSignDay = "";
        /** sc_code -> sic_code -> line: the lines checked out by #31. */
        final Map<String, Map<String, CartLine>> cart = new HashMap<>();
        /** sic_code -> quantity bought in orders that were not cancelled. */
        final Map<String, Integer> bought = new HashMap<>();
        /** "b2b_code/status" of the orders whose current status the user has seen (#16). */
        final Set<String> seen = new HashSet<>();
        String lastRemitBank = "";
        String popup = "";

        User() {
            options.put("push_msg", "ON");
            options.put("prompt_sound", "ON");
            options.put("show_img", "ON");
        }

        Address defaultAddress() {
            for (Address a : addresses) {
                if (a.isDefault && !a.disabled) {
                    return a;
                }
            }
            for (Address a : addresses) {
                if (!a.disabled) {
                    return a;
                }
            }
            return null;
        }

        int haveBuy(String sicCode) {
            return bought.getOrDefault(sicCode, 0);
        }
    }

    static final class Address {
        String id;
        final Map<String, String> fields = new LinkedHashMap<>();
        boolean isDefault;
        boolean disabled;

        String get(String key) {
            return fields.getOrDefault(key, "");
        }

        String fullText() {
            return get("province") + get("city") + get("district") + get("location_address") + get("address");
        }
    }

    static final class Code {
        String code;
        long expires;
    }

    static final class Coupon {
        String code;
        String name;
        int amount;
        double limitMoney;
        long start;
        long end;
        boolean used;

        String status(long now) {
            if (used) {
                return "USED";
            }
            if (now > end) {
                return "OVERDUE";
            }
            if (now < start) {
                return "INVALID";
            }
            return "ENABLE";
        }
    }

    static final class BeanLine {
        String source;
        long time;
        int num;
    }

    static final class CartLine {
        String sicCode;
        int number;
        double price;
        double spcPrice;
    }

    static final class Order {
        String b2bCode;
        String opCode;
        User user;
        Store store;
        String status = "UNPAY";
        final List<JsonObject> goods = new ArrayList<>();
        final Map<String, Integer> quantities = new LinkedHashMap<>();
        double total;
        double couponAmount;
        String couponCode = "";
        Address address;
        String remark = "";
        boolean fullBack;
        long created;
        long paid;
        long shipped;
        long completed;
        String payType = "ONLINE";
        String payMethod = "";
        String remitCode = "";
        String remitBank = "";
        String payNo = "";
        String refundReason = "";
        String refundDes = "";
        int beansAwarded;
        final List<String> payTasks = new ArrayList<>();

        double realAmount() {
            return Math.max(0, total - couponAmount);
        }
    }

    private MallState(MallServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
    }

    static MallState load(MallServer server) {
        try (InputStream in = MallState.class.getResourceAsStream("seed.json")) {
            JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            MallState state = new MallState(server, seed);
            state.init();
            return state;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    private void init() {
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            Store s = new Store();
            s.json = e.getAsJsonObject();
            s.scCode = s.json.get("sc_code").getAsString();
            for (JsonElement d : s.json.getAsJsonArray("districts")) {
                s.districts.add(d.getAsString());
            }
            stores.put(s.scCode, s);
        }
        for (JsonElement e : seed.getAsJsonArray("items")) {
            Item it = new Item();
            it.json = e.getAsJsonObject();
            it.sicCode = it.json.get("sic_code").getAsString();
            it.scCode = it.json.get("sc_code").getAsString();
            it.stock = it.json.get("stock").getAsInt();
            items.put(it.sicCode, it);
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject j = e.getAsJsonObject();
            User u = new User();
            u.mobile = str(j, "mobile");
            u.realName = str(j, "real_name");
            u.commercialName = str(j, "commercial_name");
            u.ucCode = str(j, "uc_code");
            u.unionid = str(j, "unionid");
            u.nickname = str(j, "nickname");
            u.upgrade = "YES".equals(str(j, "upgrade"));
            JsonObject a = j.getAsJsonObject("address");
            Address addr = newAddress(u);
            for (Map.Entry<String, JsonElement> f : a.entrySet()) {
                addr.fields.put(f.getKey(), f.getValue().getAsString());
            }
            addr.fields.put("real_name", u.realName);
            addr.fields.put("mobile", u.mobile);
            addr.isDefault = true;
            u.city = addr.get("city");
            if (j.get("beans").getAsInt() > 0) {
                addBeans(u, "注册赠送", j.get("beans").getAsInt(), now - DAY);
            }
            if (j.has("bean_lines")) {
                for (JsonElement b : j.getAsJsonArray("bean_lines")) {
                    addBeans(u, str(b.getAsJsonObject(), "source"), b.getAsJsonObject().get("num").getAsInt(), now);
                }
            }
            if (j.get("coupons").getAsBoolean()) {
                grantWelcomeCoupons(u, now);
            }
            users.add(u);
        }
    }

    // ---------------------------------------------------------------------------------------

    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path == null ? "" : path;
        }
        return server.baseUrl() + path;
    }

    synchronized String nextId(String prefix) {
        return prefix + (++seq);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        secure.nextBytes(b);
        return MallServer.hex(b);
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** 100.0 -> "100", 56.5 -> "56.5". */
    static String plain(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static String money(double v) {
        return String.format(java.util.Locale.US, "%.2f", v);
    }

    User userByMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    String issueToken(User u) {
        String token = randomHex(16);
        tokens.put(token, u);
        return token;
    }

    Address newAddress(User u) {
        Address a = new Address();
        a.id = nextId("A");
        u.addresses.add(a);
        return a;
    }

    void addBeans(User u, String source, int num, long when) {
        BeanLine l = new BeanLine();
        l.source = source;
        l.num = num;
        l.time = when;
        u.beanLines.add(0, l);
        u.beans += num;
    }

    Coupon addCoupon(User u, String name, int amount, double limitMoney, long start, long end) {
        Coupon c = new Coupon();
        c.code = nextId("CP");
        c.name = name;
        c.amount = amount;
        c.limitMoney = limitMoney;
        c.start = start;
        c.end = end;
        u.coupons.add(c);
        return c;
    }

    void grantWelcomeCoupons(User u, long now) {
        for (JsonElement e : seed.getAsJsonArray("welcome_coupons")) {
            JsonObject c = e.getAsJsonObject();
            long start = now + c.get("start_days").getAsLong() * DAY;
            addCoupon(u, str(c, "name"), c.get("amount").getAsInt(), c.get("limit_money").getAsDouble(),
                    start, start + c.get("valid_days").getAsLong() * DAY);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Verify codes

    synchronized String newCode(String mobile, String purpose) {
        String code = String.format("%06d", secure.nextInt(1_000_000));
        Code c = new Code();
        c.code = code;
        c.expires = System.currentTimeMillis() + 5 * MINUTE;
        codes.computeIfAbsent(mobile, k -> new HashMap<>()).put(purpose, c);
        lastCodes.put(mobile, code);
        return code;
    }

    /** Checks and uses up the code for (mobile, purpose). */
    synchronized boolean checkCode(String mobile, String purpose, String code) {
        Map<String, Code> byPurpose = codes.get(mobile);
        Code c = byPurpose == null ? null : byPurpose.get(purpose);
        if (c == null || c.expires < System.currentTimeMillis() || !c.code.equals(code)) {
            return false;
        }
        byPurpose.remove(purpose);
        return true;
    }

    synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    // ---------------------------------------------------------------------------------------
    // Orders: the status changes no gateway call makes

    synchronized Order order(String b2bCode) {
        for (Order o : orders) {
            if (o.b2bCode.equals(b2bCode)) {
                return o;
            }
        }
        return null;
    }

    synchronized boolean markPaid(String b2bCode) {
        Order o = order(b2bCode);
        if (o == null || !"UNPAY".equals(o.status)) {
            return false;
        }
        o.status = "UNSHIP";
        o.paid = System.currentTimeMillis();
        o.payNo = "PAY" + o.b2bCode.substring(1);
        return true;
    }

    synchronized boolean markShipped(String b2bCode) {
        Order o = order(b2bCode);
        if (o == null || !"UNSHIP".equals(o.status)) {
            return false;
        }
        o.status = "SHIPPED";
        o.shipped = System.currentTimeMillis();
        return true;
    }

    /** Unpaid orders past their deadline are cancelled, as the backend's timer would. */
    synchronized void expireOrders() {
        long now = System.currentTimeMillis();
        long limit = seed.get("cancel_minutes").getAsLong() * MINUTE;
        for (Order o : orders) {
            if ("UNPAY".equals(o.status) && now > o.created + limit) {
                cancel(o);
            }
        }
    }

    void cancel(Order o) {
        o.status = "CANCEL";
        for (Map.Entry<String, Integer> q : o.quantities.entrySet()) {
            Item it = items.get(q.getKey());
            if (it != null) {
                it.stock += q.getValue();
            }
            o.user.bought.merge(q.getKey(), -q.getValue(), Integer::sum);
        }
        for (Coupon c : o.user.coupons) {
            if (c.code.equals(o.couponCode)) {
                c.used = false;
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Downloads

    byte[] downloadFile(String name) {
        JsonObject app = seed.getAsJsonObject("app");
        int size;
        if (name.equals(str(app, "apk"))) {
            size = app.get("apk_size").getAsInt();
        } else if (name.equals(str(app, "patch"))) {
            size = app.get("patch_size").getAsInt();
        } else {
            return null;
        }
        byte[] data = new byte[size];
        Random r = new Random(name.hashCode());
        r.nextBytes(data);
        byte[] head = ("MALL-STAND-IN " + name + "\n").getBytes(StandardCharsets.UTF_8);
        System.arraycopy(head, 0, data, 0, Math.min(head.length, size));
        return data;
    }
}
