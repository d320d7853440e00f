/*
 * Serves the mall's API ids from the shared in-memory MallState by looking each id up in a map of
 * handlers and returning a code, a message and a JSON body. For each call, `call` takes the lock
 * on the state, expires stale orders, maps the token to a user, and refuses any id outside the
 * public set when no user matches; a `Fail` thrown by a handler becomes its code and message.
 * Handlers share that state, so call order matters: `changeNum` saves a store's checked cart,
 * which `showOrderInfo` and `orderAdd` later read by item code. After that, order status moves
 * only through `operate`, `createPayTask` and `remit`.
 */
package com.ralnorel.mall.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import com.ralnorel.mall.server.MallState.Address;
import com.ralnorel.mall.server.MallState.CartLine;
import com.ralnorel.mall.server.MallState.Coupon;
import com.ralnorel.mall.server.MallState.Item;
import com.ralnorel.mall.server.MallState.Order;
import com.ralnorel.mall.server.MallState.Store;
import com.ralnorel.mall.server.MallState.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import static com.ralnorel.mall.server.MallState.str;

/**
 * Answers each API id of the gateway (data/MallApiImpl.java) from {@link MallState}. Field names
 * are those the app's models and callbacks read.
 */
final class Gateway {

    static final class Result {
        final int code;
        final String message;
        final JsonElement body;

        Result(int code, String message, JsonElement body) {
            this.code = code;
            this.message = message;
            this.body = body;
        }
    }

    /** A business failure: a non-zero envelope code with the message the screens show. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private interface Api {
        JsonObject answer(User user, JsonObject data);
    }

    /** The APIs that answer without a session token. */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "Bll.Mall.Options.Init.init", "Bll.Mall.Options.Init.checkUpdate", "Bll.Mall.Options.Init.getPhone",
            "Bll.Mall.User.Login.getVerify", "Bll.Mall.User.Login.login", "Bll.Mall.User.Login.wxLogin",
            "Bll.Mall.User.Region.region", "Bll.Mall.User.Region.addMsg", "Bll.Mall.User.Address.getOpenCity",
            "Bll.Mall.User.Login.logout"));

    private final MallState state;
    private final Map<String, Api> apis = new HashMap<>();
    /** The token of the call being answered (logout ends it). */
    private String token;

    Gateway(MallState state) {
        this.state = state;
        apis.put("Bll.Mall.Options.Init.init", (u, d) -> version(d));
        apis.put("Bll.Mall.Options.Init.checkUpdate", (u, d) -> version(d));
        apis.put("Bll.Mall.Options.Init.updateOptions", this::updateOptions);
        apis.put("Bll.Mall.Options.Init.getOptions", (u, d) -> options(u));
        apis.put("Bll.Mall.Options.Init.getPhone", (u, d) -> obj("phone", servicePhone()));
        apis.put("Bll.Mall.User.Login.getVerify", this::getVerify);
        apis.put("Bll.Mall.User.Login.login", this::login);
        apis.put("Bll.Mall.User.Login.wxLogin", this::wxLogin);
        apis.put("Bll.Mall.User.Region.region", this::region);
        apis.put("Bll.Mall.User.Region.addMsg", this::addMsg);
        apis.put("Bll.Mall.User.Login.logout", this::logout);
        apis.put("Bll.Mall.User.User.center", (u, d) -> personal(u));
        apis.put("Bll.Mall.User.User.get", (u, d) -> personal(u));
        apis.put("Bll.Mall.User.User.updateHeadimgurl", this::updateHeadimgurl);
        apis.put("Bll.Mall.User.User.changeWeixinMsg", this::changeWeixinMsg);
        apis.put("Bll.Mall.User.User.bubble", this::bubble);
        apis.put("Bll.Mall.User.User.getSts", this::getSts);
        apis.put("Bll.Mall.User.Address.getOpenCity", (u, d) -> obj("lists", openCities()));
        apis.put("Bll.Mall.User.Address.getDefaultCity", this::defaultCity);
        apis.put("Bll.Mall.User.Address.lists", this::addressList);
        apis.put("Bll.Mall.User.Address.add", this::addressAdd);
        apis.put("Bll.Mall.User.Address.update", this::addressUpdate);
        apis.put("Bll.Mall.User.Address.getStores", this::addressStores);
        apis.put("Bll.Mall.Store.Lists.lists", this::storeLists);
        apis.put("Bll.Mall.Store.Lists.getClasses", (u, d) -> obj("list", classes()));
        apis.put("Bll.Mall.Store.Store.getmsg", this::storeInfo);
        apis.put("Bll.Mall.Item.Item.lists", (u, d) -> itemList(u, d, false));
        apis.put("Bll.Mall.Item.Item.spcList", (u, d) -> itemList(u, d, true));
        apis.put("Bll.Mall.Item.Item.get", this::itemGet);
        apis.put("Bll.Mall.User.Cart.changeNum", this::changeNum);
        apis.put("Bll.Mall.Order.Order.showOrderInfo", this::showOrderInfo);
        apis.put("Bll.Mall.Order.Order.add", this::orderAdd);
        apis.put("Bll.Mall.Order.OrderInfo.lists", this::orderList);
        apis.put("Bll.Mall.Order.OrderInfo.get", this::orderGet);
        apis.put("Bll.Mall.Order.Order.operate", this::operate);
        apis.put("Bll.Mall.Order.OrderInfo.checkBeans", this::checkBeans);
        apis.put("Bll.Mall.Order.OrderInfo.checkCoupon", this::payResult);
        apis.put("Bll.Mall.Pay.Pay.getWays", this::payWays);
        apis.put("Bll.Mall.Pay.Pay.createPayTask", this::createPayTask);
        apis.put("Bll.Mall.Pay.Pay.remit", this::remit);
        apis.put("Bll.Mall.User.Coupon.getCouponsAmount", (u, d) -> popup(u, false));
        apis.put("Bll.Mall.User.Coupon.haveShow", (u, d) -> popup(u, true));
        apis.put("Bll.Mall.User.Coupon.lists", this::couponList);
        apis.put("Bll.Mall.User.Coupon.useLists", this::couponUseList);
        apis.put("Bll.Mall.User.Bean.getDetails", this::beanDetails);
        apis.put("Bll.Mall.User.Bean.signIn", this::signIn);
        apis.put("Bll.Mall.User.Bean.getPrizeList", this::prizeList);
        apis.put("Bll.Mall.User.Bean.startDraw", this::startDraw);
    }

    Result call(String api, String token, JsonObject data) {
        Api handler = apis.get(api);
        if (handler == null) {
            return new Result(40004, "接口不存在: " + api, null);
        }
        synchronized (state) {
            state.expireOrders();
            User user = token == null ? null : state.tokens.get(token);
            if (user == null && !PUBLIC.contains(api)) {
                return new Result(MallServer.CODE_NOT_LOGGED_IN, "登录已失效，请重新登录", null);
            }
            this.token = token;
            try {
                JsonObject body = handler.answer(user, data);
                if (!body.has("message")) {
                    body.addProperty("message", "");
                }
                return new Result(0, "", body);
            } catch (Fail f) {
                return new Result(f.code, f.getMessage(), null);
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // helpers

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private static void put(JsonObject o, String key, Object v) {
        if (v == null) {
            o.add(key, null);
        } else if (v instanceof JsonElement) {
            o.add(key, (JsonElement) v);
        } else if (v instanceof Number) {
            o.addProperty(key, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(key, (Boolean) v);
        } else {
            o.addProperty(key, v.toString());
        }
    }

    private static JsonElement copy(JsonElement e) {
        return new JsonParser().parse(e.toString());
    }

    private static String s(JsonObject d, String key) {
        return str(d, key).trim();
    }

    private static int i(JsonObject d, String key, int dflt) {
        try {
            return d.has(key) && !d.get(key).isJsonNull() ? (int) d.get(key).getAsDouble() : dflt;
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static List<String> strings(JsonObject d, String key) {
        List<String> out = new ArrayList<>();
        if (d.has(key) && d.get(key).isJsonArray()) {
            for (JsonElement e : d.getAsJsonArray(key)) {
                out.add(e.getAsString());
            }
        } else if (d.has(key) && d.get(key).isJsonPrimitive()) {
            out.add(d.get(key).getAsString());
        }
        return out;
    }

    private static Fail fail(String message) {
        return new Fail(40001, message);
    }

    private static String yesNo(boolean b) {
        return b ? "YES" : "NO";
    }

    private String servicePhone() {
        return state.seed.get("service_phone").getAsString();
    }

    private int pageSize() {
        return state.seed.get("page_size").getAsInt();
    }

    /** One page of rows: fills lists, page, total_page and pageTotalNumber. */
    private static JsonObject page(JsonObject out, List<? extends JsonElement> rows, int page, int size) {
        JsonArray lists = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int k = from; k < Math.min(rows.size(), from + size); k++) {
            lists.add(rows.get(k));
        }
        out.add("lists", lists);
        out.addProperty("page", page);
        out.addProperty("total_page", (rows.size() + size - 1) / size);
        out.addProperty("pageTotalNumber", rows.size());
        return out;
    }

    // ---------------------------------------------------------------------------------------
    // #1 init, #2 checkUpdate, #3 updateOptions, #4 getOptions

    private JsonObject version(JsonObject d) {
        JsonObject app = state.seed.getAsJsonObject("app");
        int version = i(d, "version", 0);
        boolean update = version < app.get("latest_version_code").getAsInt();
        boolean force = version < app.get("min_version_code").getAsInt();
        String patchVersion = str(app, "patch_version");
        boolean patch = !update && !patchVersion.isEmpty() && !patchVersion.equals(s(d, "patch_id"));
        String content = update ? str(app, "update_content") : "";
        return obj("update", String.valueOf(update), "force", String.valueOf(force),
                "need_update", yesNo(update), "update_type", force ? "FORCE" : "",
                "introduction", content, "content", content,
                "down_url", update ? state.url("/download/" + str(app, "apk")) : "",
                "version_name", str(app, "latest_version_name"),
                "patch", patch ? state.url("/download/" + str(app, "patch")) : "",
                "patch_version", patch ? patchVersion : "",
                "clear_cache", str(app, "clear_cache"), "weixin_login", str(app, "weixin_login"));
    }

    private JsonObject updateOptions(User u, JsonObject d) {
        int changed = 0;
        for (String key : u.options.keySet()) {
            if (d.has(key)) {
                String v = s(d, key);
                if (!v.equals("ON") && !v.equals("OFF")) {
                    throw fail("设置值无效");
                }
                u.options.put(key, v);
                changed++;
            }
        }
        if (changed == 0) {
            throw fail("无效的设置项");
        }
        return obj("message", "设置成功");
    }

    private JsonObject options(User u) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : u.options.entrySet()) {
            o.addProperty(e.getKey(), e.getValue());
        }
        return o;
    }

    // ---------------------------------------------------------------------------------------
    // #6 getVerify, #7 login, #8 wxLogin, #9 region, #10 addMsg, #11 logout

    private static boolean validMobile(String m) {
        return m.matches("1\\d{10}");
    }

    private JsonObject getVerify(User ignored, JsonObject d) {
        String mobile = s(d, "mobile");
        String purpose = s(d, "from_msg");
        String type = s(d, "type");
        if (!validMobile(mobile)) {
            throw fail("请输入正确的手机号");
        }
        if (!purpose.equals("login") && !purpose.equals("register")) {
            throw fail("验证码用途无效");
        }
        boolean known = state.userByMobile(mobile) != null;
        if (purpose.equals("login") && !known) {
            throw fail("该手机号未注册");
        }
        if (purpose.equals("register") && known) {
            throw fail("该手机号已注册，请直接登录");
        }
        String code = state.newCode(mobile, purpose);
        System.out.println("[mall-server] " + ("voice".equals(type) ? "voice call" : "SMS") + " to " + mobile
                + ": verify code " + code + " (" + purpose + ")");
        return obj("message", "voice".equals(type) ? "语音验证码已发送" : "验证码已发送");
    }

    private JsonObject loginAnswer(User u, String deviceToken) {
        if (!deviceToken.isEmpty()) {
            u.deviceToken = deviceToken;
        }
        Address a = u.defaultAddress();
        return obj("token", state.issueToken(u), "upgrade", yesNo(u.upgrade), "need_address", "NO",
                "address_id", a == null ? "" : a.id, "uc_code", u.ucCode,
                "show_img", "ON".equals(u.options.get("show_img")), "message", "登录成功");
    }

    private JsonObject login(User ignored, JsonObject d) {
        String mobile = s(d, "mobile");
        User u = state.userByMobile(mobile);
        if (u == null) {
            throw fail("该手机号未注册");
        }
        if (!state.checkCode(mobile, "login", s(d, "check_code"))) {
            throw fail("验证码错误或已过期");
        }
        return loginAnswer(u, s(d, "device_token"));
    }

    private JsonObject wxLogin(User ignored, JsonObject d) {
        String unionid = s(d, "unionid");
        if (unionid.isEmpty()) {
            throw fail("微信授权失败");
        }
        for (User u : state.users) {
            if (unionid.equals(u.unionid)) {
                return loginAnswer(u, s(d, "device_token"));
            }
        }
        throw fail("该微信未绑定账号，请先用手机号登录");
    }

    private List<String> inviteCodes() {
        List<String> out = new ArrayList<>();
        for (JsonElement e : state.seed.getAsJsonArray("invite_codes")) {
            out.add(e.getAsString());
        }
        return out;
    }

    private JsonObject region(User ignored, JsonObject d) {
        String mobile = s(d, "mobile");
        if (!validMobile(mobile)) {
            throw fail("请输入正确的手机号");
        }
        if (state.userByMobile(mobile) != null) {
            throw fail("该手机号已注册，请直接登录");
        }
        if (!inviteCodes().contains(s(d, "invite_code"))) {
            throw fail("邀请码无效");
        }
        if (!state.checkCode(mobile, "register", s(d, "check_code"))) {
            throw fail("验证码错误或已过期");
        }
        state.pendingRegistrations.put(mobile, s(d, "invite_code"));
        return obj("message", "验证成功");
    }

    private static final String[] ADDRESS_KEYS = {"real_name", "mobile", "province", "city", "district", "address",
            "location_address", "detail_address", "longitude_and_latitude"};

    private JsonObject addMsg(User ignored, JsonObject d) {
        String mobile = s(d, "mobile");
        String invite = state.pendingRegistrations.get(mobile);
        if (invite == null) {
            throw fail("请先验证手机号");
        }
        if (!invite.equals(s(d, "invite_code"))) {
            throw fail("邀请码与验证时不一致");
        }
        if (s(d, "name").length() < 2) {
            throw fail("请填写联系人");
        }
        if (!s(d, "commercial_name").matches("[\\u4e00-\\u9fa5]{2,}")) {
            throw fail("店铺名称须为至少2个汉字");
        }
        checkOpenCity(s(d, "city"), s(d, "district"));
        if (state.userByMobile(mobile) != null) {
            throw fail("该手机号已注册，请直接登录");
        }
        User u = new User();
        u.mobile = mobile;
        u.realName = s(d, "name");
        u.commercialName = s(d, "commercial_name");
        u.city = s(d, "city");
        u.inviteCode = invite;
        u.ucCode = state.nextId("U");
        u.deviceToken = s(d, "device_token");
        Address a = state.newAddress(u);
        for (String key : ADDRESS_KEYS) {
            a.fields.put(key, s(d, key));
        }
        a.fields.put("real_name", u.realName);
        a.fields.put("mobile", mobile);
        a.isDefault = true;
        long now = System.currentTimeMillis();
        state.grantWelcomeCoupons(u, now);
        state.addBeans(u, "注册赠送", state.seed.get("sign_beans").getAsInt(), now);
        u.popup = "bean_and_coupon";
        state.users.add(u);
        state.pendingRegistrations.remove(mobile);
        return obj("token", state.issueToken(u), "message", "注册成功");
    }

    private JsonObject logout(User u, JsonObject d) {
        if (token != null) {
            state.tokens.remove(token);
        }
        return obj("message", "退出成功");
    }

    // ---------------------------------------------------------------------------------------
    // #12 center / #13 get, #14 updateHeadimgurl, #15 changeWeixinMsg, #16 bubble, #17 getSts

    private static final String[][] BADGES = {{"unpay", "UNPAY"}, {"unship", "UNSHIP"}, {"shiped", "SHIPPED"},
            {"complete", "COMPLETE"}, {"refund", "REFUND"}};

    private static boolean inList(Order o, String status) {
        switch (status) {
            case "ALL":
                return true;
            case "REFUND":
                return o.status.startsWith("REFUND");
            default:
                return o.status.equals(status);
        }
    }

    private JsonObject personal(User u) {
        int enable = 0;
        long now = System.currentTimeMillis();
        for (Coupon c : u.coupons) {
            if ("ENABLE".equals(c.status(now))) {
                enable++;
            }
        }
        int cartNum = 0;
        for (Map<String, CartLine> lines : u.cart.values()) {
            cartNum += lines.size();
        }
        JsonObject o = obj("name", u.commercialName, "tel", servicePhone(), "img", u.headimgurl,
                "mobile", u.mobile, "real_name", u.realName, "commercial_name", u.commercialName,
                "nickname", u.nickname, "city", u.city, "headimgurl", u.headimgurl,
                "bean_num", u.beans, "coupon_num", enable, "cart_num", cartNum,
                "have_sign", yesNo(MallState.day(now).equals(u.lastSignDay)),
                "sign_beans_num", String.valueOf(state.seed.get("sign_beans").getAsInt()));
        int unpaid = 0;
        for (Order o2 : state.orders) {
            if (o2.user == u && o2.status.equals("UNPAY")) {
                unpaid++;
            }
        }
        for (String[] badge : BADGES) {
            int n = 0;
            for (Order o2 : state.orders) {
                if (o2.user == u && inList(o2, badge[1]) && !u.seen.contains(o2.b2bCode + "/" + o2.status)) {
                    n++;
                }
            }
            o.addProperty(badge[0], n == 0 ? "" : String.valueOf(n));
        }
        o.addProperty("ucpay_num", String.valueOf(unpaid));
        return o;
    }

    private JsonObject updateHeadimgurl(User u, JsonObject d) {
        String url = s(d, "headimgurl");
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            throw fail("头像地址无效");
        }
        u.headimgurl = url;
        return obj("data", true, "message", "头像已更新");
    }

    private JsonObject changeWeixinMsg(User u, JsonObject d) {
        String unionid = s(d, "unionid");
        if (unionid.isEmpty()) {
            throw fail("微信授权失败");
        }
        for (User other : state.users) {
            if (other != u && unionid.equals(other.unionid)) {
                throw fail("该微信已绑定其他账号");
            }
        }
        u.unionid = unionid;
        u.nickname = "微信用户" + unionid.substring(Math.max(0, unionid.length() - 4));
        return obj("nickname", u.nickname, "message", "绑定成功");
    }

    private JsonObject bubble(User u, JsonObject d) {
        String type = s(d, "type");
        if (type.isEmpty()) {
            throw fail("类型无效");
        }
        int cleared = 0;
        for (Order o : state.orders) {
            if (o.user == u && inList(o, type) && u.seen.add(o.b2bCode + "/" + o.status)) {
                cleared++;
            }
        }
        return obj("cleared", cleared);
    }

    private JsonObject getSts(User u, JsonObject d) {
        JsonObject oss = state.seed.getAsJsonObject("oss");
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return obj("AccessKeyId", "STS." + state.randomHex(8), "AccessKeySecret", state.randomHex(16),
                "SecurityToken", state.randomHex(24),
                "Expiration", iso.format(new Date(System.currentTimeMillis() + 60 * MallState.MINUTE)),
                "Domain", state.server.baseUrl().substring("http://".length()) + "/" + str(oss, "bucket"),
                "StorePath", str(oss, "store_path") + "/" + u.ucCode,
                "Endpoint", state.server.baseUrl(), "Bucket", str(oss, "bucket"));
    }

    // ---------------------------------------------------------------------------------------
    // #18-#23 addresses

    private JsonArray openCities() {
        JsonArray out = new JsonArray();
        for (JsonElement p : state.seed.getAsJsonArray("open_cities")) {
            out.add(copy(p));
        }
        return out;
    }

    /** The open city with this name, or null. */
    private JsonObject openCity(String city) {
        for (JsonElement p : state.seed.getAsJsonArray("open_cities")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("child")) {
                if (str(c.getAsJsonObject(), "name").equals(city)) {
                    JsonObject o = c.getAsJsonObject();
                    JsonObject r = obj("province", str(p.getAsJsonObject(), "name"), "city", city, "code", str(o, "code"));
                    r.add("districts", o.getAsJsonArray("child"));
                    return r;
                }
            }
        }
        return null;
    }

    private void checkOpenCity(String city, String district) {
        JsonObject c = openCity(city);
        if (c == null) {
            throw fail("该城市暂未开通服务");
        }
        boolean found = district.isEmpty();
        for (JsonElement e : c.getAsJsonArray("districts")) {
            found |= str(e.getAsJsonObject(), "name").equals(district);
        }
        if (!found) {
            throw fail("该区域暂未开通服务");
        }
    }

    private JsonObject defaultCity(User u, JsonObject d) {
        Address a = u.defaultAddress();
        JsonObject c = openCity(a != null ? a.get("city") : u.city);
        if (c == null) {
            JsonObject p = state.seed.getAsJsonArray("open_cities").get(0).getAsJsonObject();
            c = openCity(str(p.getAsJsonArray("child").get(0).getAsJsonObject(), "name"));
        }
        c.remove("districts");
        return c;
    }

    private JsonObject addressJson(User u, Address a, Store store) {
        JsonObject o = obj("address_id", a.id, "uc_code", u.ucCode);
        for (Map.Entry<String, String> f : a.fields.entrySet()) {
            o.addProperty(f.getKey(), f.getValue());
        }
        o.addProperty("is_default", yesNo(a == u.defaultAddress()));
        o.addProperty("tips", a == u.defaultAddress() ? "默认" : "");
        boolean inRange = store == null || store.districts.contains(a.get("district"));
        o.addProperty("in_range", yesNo(inRange));
        o.addProperty("range_tip", inRange ? "" : "超出" + (store == null ? "" : store.name()) + "配送范围");
        o.addProperty("status", "ENABLE");
        return o;
    }

    private JsonObject addressList(User u, JsonObject d) {
        Store store = d.has("sc_code") ? state.stores.get(s(d, "sc_code")) : null;
        if (d.has("sc_code") && store == null) {
            throw fail("店铺不存在");
        }
        JsonArray lists = new JsonArray();
        Address def = u.defaultAddress();
        if (def != null) {
            lists.add(addressJson(u, def, store));
        }
        for (Address a : u.addresses) {
            if (!a.disabled && a != def) {
                lists.add(addressJson(u, a, store));
            }
        }
        return obj("lists", lists);
    }

    private void applyAddress(User u, Address a, JsonObject d, boolean adding) {
        for (String key : ADDRESS_KEYS) {
            if (d.has(key)) {
                a.fields.put(key, s(d, key));
            }
        }
        if (a.get("real_name").length() < 2) {
            throw fail("收货人姓名至少2个字");
        }
        if (a.get("mobile").isEmpty()) {
            throw fail("请填写联系电话");
        }
        if (a.get("location_address").isEmpty() || a.get("address").isEmpty()) {
            throw fail("请填写收货地址");
        }
        checkOpenCity(a.get("city"), a.get("district"));
        if ("YES".equals(s(d, "is_default")) || (adding && u.defaultAddress() == null)) {
            for (Address other : u.addresses) {
                other.isDefault = false;
            }
            a.isDefault = true;
        } else if ("NO".equals(s(d, "is_default")) && a.isDefault && !adding) {
            a.isDefault = false;
        }
    }

    private JsonObject addressAdd(User u, JsonObject d) {
        Address a = new Address();
        applyAddress(u, a, d, true);
        a.id = state.nextId("A");
        u.addresses.add(a);
        if (u.defaultAddress() == a) {
            u.city = a.get("city");
        }
        return obj("address_id", a.id, "message", "添加成功");
    }

    private Address ownAddress(User u, String id) {
        for (Address a : u.addresses) {
            if (a.id.equals(id) && !a.disabled) {
                return a;
            }
        }
        throw fail("地址不存在");
    }

    private JsonObject addressUpdate(User u, JsonObject d) {
        Address a = ownAddress(u, s(d, "address_id"));
        if ("DISABLE".equals(s(d, "status"))) {
            a.disabled = true;
            a.isDefault = false;
            return obj("message", "删除成功");
        }
        Address copy = new Address();
        copy.fields.putAll(a.fields);
        copy.isDefault = a.isDefault;
        applyAddress(u, copy, d, false);
        a.fields.clear();
        a.fields.putAll(copy.fields);
        if (copy.isDefault) {
            for (Address other : u.addresses) {
                other.isDefault = false;
            }
        }
        a.isDefault = copy.isDefault;
        if (d.has("uc_code")) {
            if (!u.ucCode.equals(s(d, "uc_code"))) {
                throw fail("用户编号不符");
            }
            u.upgrade = false;
        }
        if (u.defaultAddress() == a) {
            u.city = a.get("city");
        }
        return obj("message", "保存成功");
    }

    private JsonObject addressStores(User u, JsonObject d) {
        String district = s(d, "district");
        if (district.isEmpty()) {
            throw fail("请选择区域");
        }
        JsonArray out = new JsonArray();
        for (String sc : strings(d, "sc_code")) {
            Store st = state.stores.get(sc);
            if (st == null || !st.districts.contains(district)) {
                out.add(new JsonPrimitive(sc));
            }
        }
        return obj("sc_codes", out, "datas", copy(out));
    }

    // ---------------------------------------------------------------------------------------
    // #24-#30 home, stores, items

    private JsonArray classes() {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.seed.getAsJsonArray("classes")) {
            JsonObject c = e.getAsJsonObject();
            out.add(obj("id", str(c, "id"), "class_name", str(c, "class_name"), "img", state.url(str(c, "img")), "type", 0));
        }
        return out;
    }

    private JsonObject storeLists(User u, JsonObject d) {
        int page = Math.max(1, i(d, "page", 1));
        Address a = u.defaultAddress();
        List<JsonObject> shops = new ArrayList<>();
        for (Store st : state.stores.values()) {
            if (a != null && !st.districts.contains(a.get("district"))) {
                continue;
            }
            boolean closed = !"OPEN".equals(str(st.json, "status"));
            shops.add(obj("sc_code", st.scCode, "name", st.name(), "logo", state.url(str(st.json, "logo")),
                    "min_money", st.minMoney(), "labels", str(st.json, "labels"), "business", str(st.json, "business"),
                    "distance", str(st.json, "distance"), "status", closed ? "CLOSE" : "OPEN", "is_open", yesNo(!closed)));
        }
        JsonObject out = page(new JsonObject(), shops, page, pageSize());
        out.remove("total_page");
        out.addProperty("address", a == null ? "请添加收货地址" : a.get("location_address") + a.get("address"));
        JsonArray active = new JsonArray();
        for (JsonElement e : state.seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            active.add(obj("active_banner", state.url(str(b, "active_banner")), "type", str(b, "type"),
                    "desc", state.url(str(b, "desc"))));
        }
        JsonArray shortcut = new JsonArray();
        JsonArray all = classes();
        for (int k = 0; k < Math.min(3, all.size()); k++) {
            shortcut.add(all.get(k));
        }
        shortcut.add(obj("id", "", "class_name", "全部分类", "img", state.url("/img/class-all.png"), "type", 1));
        out.add("active", page == 1 ? active : new JsonArray());
        out.add("classes", page == 1 ? shortcut : new JsonArray());
        return out;
    }

    private Store store(JsonObject d) {
        Store st = state.stores.get(s(d, "sc_code"));
        if (st == null) {
            throw fail("店铺不存在");
        }
        return st;
    }

    private double cartAmount(User u, String scCode) {
        double sum = 0;
        for (CartLine l : u.cart.getOrDefault(scCode, new HashMap<>()).values()) {
            Item it = state.items.get(l.sicCode);
            if (it != null) {
                sum += it.unitPrice(l.number) * l.number;
            }
        }
        return Math.round(sum * 100) / 100.0;
    }

    private JsonObject storeInfo(User u, JsonObject d) {
        Store st = store(d);
        JsonObject info = obj("name", st.name(), "sc_code", st.scCode, "business", str(st.json, "business"),
                "labels", str(st.json, "labels"), "logo", state.url(str(st.json, "logo")), "min_money", st.minMoney(),
                "is_show", yesNo("OPEN".equals(str(st.json, "status"))), "store_desc", str(st.json, "store_desc"),
                "phone", str(st.json, "phone"));
        JsonArray tags = new JsonArray();
        for (JsonElement t : st.json.getAsJsonArray("tags")) {
            tags.add(copy(t));
        }
        JsonArray brands = new JsonArray();
        Set<String> seenBrands = new HashSet<>();
        int count = 0;
        for (Item it : state.items.values()) {
            if (it.scCode.equals(st.scCode) && it.onSale()) {
                count++;
                if (seenBrands.add(str(it.json, "brand"))) {
                    brands.add(new JsonPrimitive(str(it.json, "brand")));
                }
            }
        }
        return obj("store_info", info, "categorys_tages", tags, "brands", brands, "page", 1,
                "total_page", (count + pageSize() - 1) / pageSize(), "total_sum", count,
                "cart_amount", cartAmount(u, st.scCode));
    }

    /** An item as ProductModel reads it. */
    private JsonObject product(User u, Item it) {
        JsonObject o = copy(it.json).getAsJsonObject();
        o.addProperty("stock", it.stock);
        o.addProperty("goods_img", state.url("/img/item-" + it.sicCode + ".png"));
        JsonArray imgs = new JsonArray();
        imgs.add(new JsonPrimitive(state.url("/img/item-" + it.sicCode + ".png")));
        imgs.add(new JsonPrimitive(state.url("/img/item-" + it.sicCode + "-2.png")));
        o.add("goods_img_new", imgs);
        o.addProperty("have_buy", u == null ? 0 : u.haveBuy(it.sicCode));
        Store st = state.stores.get(it.scCode);
        o.addProperty("store_name", st.name());
        o.addProperty("store_sub_name", str(st.json, "labels"));
        o.addProperty("min_money", st.minMoney());
        if (!o.has("special_price")) {
            o.addProperty("special_price", 0.0);
        }
        if (it.maxBuy() > 0) {
            o.addProperty("max_buy_msg", "限购" + it.maxBuy() + str(it.json, "packing"));
        }
        if (o.has("gift_item")) {
            JsonObject g = o.getAsJsonObject("gift_item");
            g.addProperty("goods_img", state.url("/img/item-" + str(g, "sic_code") + ".png"));
            g.addProperty("sc_code", it.scCode);
        }
        return o;
    }

    private JsonObject itemList(User u, JsonObject d, boolean promotionsOnly) {
        int page = Math.max(1, i(d, "page", 1));
        boolean platform = "platform_items".equals(s(d, "sql_flag"));
        String sc = s(d, "sc_code");
        if (!platform && !sc.isEmpty() && !state.stores.containsKey(sc)) {
            throw fail("店铺不存在");
        }
        String brand = s(d, "brand");
        String tagId = s(d, "id");
        String tagType = s(d, "type");
        String name = s(d, "goods_name");
        String classId = s(d, "class_id");
        List<JsonObject> rows = new ArrayList<>();
        for (Item it : state.items.values()) {
            if (!it.onSale() || (!platform && !sc.isEmpty() && !it.scCode.equals(sc))) {
                continue;
            }
            if (promotionsOnly && it.type().isEmpty()) {
                continue;
            }
            if (!brand.isEmpty() && !brand.equals(str(it.json, "brand"))) {
                continue;
            }
            if (!tagId.isEmpty() && !matchesTag(it, tagId, tagType)) {
                continue;
            }
            if (!name.isEmpty() && !str(it.json, "goods_name").contains(name) && !str(it.json, "brand").contains(name)) {
                continue;
            }
            if (!classId.isEmpty() && !classId.equals(str(it.json, "class_id"))) {
                continue;
            }
            rows.add(product(u, it));
        }
        JsonObject out = page(new JsonObject(), rows, page, pageSize());
        out.addProperty("cart_amount", sc.isEmpty() ? 0.0 : cartAmount(u, sc));
        JsonArray needCheck = new JsonArray();
        if (!name.isEmpty()) {
            needCheck.add(new JsonPrimitive("goods_name"));
        }
        out.add("need_check", needCheck);
        return out;
    }

    private static boolean matchesTag(Item it, String id, String type) {
        if ("TAG".equals(type)) {
            for (JsonElement t : it.json.getAsJsonArray("tag")) {
                if (t.getAsString().equals(id)) {
                    return true;
                }
            }
            return false;
        }
        return id.equals(str(it.json, "class_id"));
    }

    private JsonObject itemGet(User u, JsonObject d) {
        Item it = state.items.get(s(d, "sic_code"));
        if (it == null) {
            throw fail("商品不存在");
        }
        return obj("status", str(it.json, "status"), "msg", it.onSale() ? "" : "商品已下架", "item", product(u, it));
    }

    // ---------------------------------------------------------------------------------------
    // #31 changeNum, #32 showOrderInfo, #33 add

    private JsonObject cartResult(int code, String msg, JsonArray sicCodes, JsonArray items) {
        return obj("code", code, "msg", msg, "sic_codes", sicCodes, "items", items);
    }

    private JsonObject changeNum(User u, JsonObject d) {
        Store st = store(d);
        if (!d.has("cart") || !d.get("cart").isJsonArray() || d.getAsJsonArray("cart").size() == 0) {
            throw fail("请选择要结算的商品");
        }
        JsonArray gone = new JsonArray();
        List<String> goneNames = new ArrayList<>();
        Map<String, CartLine> lines = new LinkedHashMap<>();
        for (JsonElement e : d.getAsJsonArray("cart")) {
            JsonObject l = e.getAsJsonObject();
            CartLine line = new CartLine();
            line.sicCode = s(l, "sic_code");
            line.number = i(l, "number", 0);
            line.price = l.has("price") ? l.get("price").getAsDouble() : 0;
            line.spcPrice = l.has("spc_price") ? l.get("spc_price").getAsDouble() : 0;
            Item it = state.items.get(line.sicCode);
            if (it == null || !it.scCode.equals(st.scCode) || !it.onSale() || it.stock <= 0) {
                gone.add(new JsonPrimitive(line.sicCode));
                goneNames.add(it == null ? line.sicCode : str(it.json, "goods_name"));
                continue;
            }
            lines.put(line.sicCode, line);
        }
        if (gone.size() > 0) {
            return cartResult(12007, String.join("、", goneNames) + " 已下架或售罄，将从购物车移除", gone, new JsonArray());
        }
        if (!"OPEN".equals(str(st.json, "status"))) {
            throw fail("店铺休息中，暂不能下单");
        }
        Address a = u.defaultAddress();
        if (a == null) {
            return cartResult(6056, "您还没有收货地址，请先添加收货地址", new JsonArray(), new JsonArray());
        }
        if (!st.districts.contains(a.get("district"))) {
            return cartResult(12005, "默认收货地址不在" + st.name() + "的配送范围内，请修改收货地址", new JsonArray(), new JsonArray());
        }
        JsonArray changed = new JsonArray();
        List<String> notes = new ArrayList<>();
        double total = 0;
        for (CartLine line : lines.values()) {
            Item it = state.items.get(line.sicCode);
            String name = str(it.json, "goods_name");
            int allowed = it.stock;
            if (it.maxBuy() > 0) {
                allowed = Math.min(allowed, it.maxBuy() - u.haveBuy(it.sicCode));
            }
            int number = line.number;
            if (allowed < it.minNum() || allowed <= 0) {
                return cartResult(12007, name + " 已达限购数量或库存不足，将从购物车移除",
                        arrayOf(line.sicCode), new JsonArray());
            }
            if (number > allowed) {
                notes.add(name + (allowed == it.stock ? " 库存仅剩" : " 限购还可买") + allowed + str(it.json, "packing"));
                number = allowed;
            } else if (number < it.minNum()) {
                notes.add(name + " " + it.minNum() + str(it.json, "packing") + "起购");
                number = it.minNum();
            }
            double unit = it.price();
            double spc = it.spcPrice(number);
            if (Math.abs(line.price - unit) > 0.001 || (line.spcPrice > 0 && Math.abs(line.spcPrice - spc) > 0.001)) {
                notes.add(name + " 价格已变为" + MallState.money(spc > 0 ? spc : unit) + "元");
            }
            boolean lineChanged = number != line.number || Math.abs(line.price - unit) > 0.001
                    || (line.spcPrice > 0 && Math.abs(line.spcPrice - spc) > 0.001);
            line.number = number;
            line.price = unit;
            line.spcPrice = spc;
            total += it.unitPrice(number) * number;
            if (lineChanged) {
                JsonObject p = product(u, it);
                p.addProperty("number", number);
                changed.add(p);
            }
        }
        if (total + 0.001 < st.minMoney()) {
            throw fail(st.name() + "满" + MallState.plain(st.minMoney()) + "元起送，还差" + MallState.money(st.minMoney() - total) + "元");
        }
        u.cart.put(st.scCode, lines);
        if (changed.size() > 0) {
            return cartResult(12008, String.join("；", notes) + "，是否继续结算？", new JsonArray(), changed);
        }
        return cartResult(0, "", new JsonArray(), new JsonArray());
    }

    private static JsonArray arrayOf(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(new JsonPrimitive(v));
        }
        return a;
    }

    /** The checked-out lines of #31 for these codes, in the order asked. */
    private List<CartLine> cartLines(User u, Store st, List<String> sicCodes) {
        Map<String, CartLine> lines = u.cart.get(st.scCode);
        List<CartLine> out = new ArrayList<>();
        for (String sic : sicCodes) {
            CartLine l = lines == null ? null : lines.get(sic);
            if (l == null) {
                throw fail("购物车商品已变化，请重新结算");
            }
            out.add(l);
        }
        if (out.isEmpty()) {
            throw fail("请选择要结算的商品");
        }
        return out;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private double linesTotal(List<CartLine> lines) {
        double total = 0;
        for (CartLine l : lines) {
            total += state.items.get(l.sicCode).unitPrice(l.number) * l.number;
        }
        return round(total);
    }

    private List<Coupon> usable(User u, double amount) {
        List<Coupon> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Coupon c : u.coupons) {
            if ("ENABLE".equals(c.status(now)) && c.limitMoney <= amount + 0.001) {
                out.add(c);
            }
        }
        out.sort((a, b) -> b.amount - a.amount);
        return out;
    }

    private Coupon usableCoupon(User u, String code, double amount) {
        for (Coupon c : usable(u, amount)) {
            if (c.code.equals(code)) {
                return c;
            }
        }
        throw fail("优惠券不可用");
    }

    private Address orderAddress(User u, Store st, String addressId) {
        Address a = addressId.isEmpty() ? u.defaultAddress() : ownAddress(u, addressId);
        if (a == null) {
            throw fail("请先添加收货地址");
        }
        if (!st.districts.contains(a.get("district"))) {
            throw fail("该地址不在" + st.name() + "的配送范围内");
        }
        return a;
    }

    private JsonObject fullBack(Store st, double total) {
        JsonObject fb = st.json.getAsJsonObject("full_back");
        if (fb == null || total + 0.001 < fb.get("limit").getAsDouble()) {
            return null;
        }
        int amount = fb.get("amount").getAsInt();
        return obj("get_msg", "满" + MallState.plain(fb.get("limit").getAsDouble()) + "元返" + amount + "元券",
                "coupon_msg", "订单确认收货后返还" + amount + "元优惠券（满" + MallState.plain(fb.get("limit_money").getAsDouble()) + "元可用）");
    }

    private JsonObject showOrderInfo(User u, JsonObject d) {
        Store st = store(d);
        List<CartLine> lines = cartLines(u, st, strings(d, "sic_codes"));
        Address a = orderAddress(u, st, s(d, "address_id"));
        double total = linesTotal(lines);
        int nums = 0;
        JsonArray goods = new JsonArray();
        for (CartLine l : lines) {
            Item it = state.items.get(l.sicCode);
            JsonObject p = product(u, it);
            p.addProperty("number", l.number);
            goods.add(p);
            nums += l.number;
        }
        List<Coupon> usable = usable(u, total);
        JsonObject coupon = null;
        if ("NO".equals(s(d, "use_coupon"))) {
            coupon = usable.isEmpty() ? null : obj("coupon_code", "", "type", "num", "number", usable.size());
        } else if (!s(d, "coupon_code").isEmpty()) {
            Coupon c = usableCoupon(u, s(d, "coupon_code"), total);
            coupon = obj("coupon_code", c.code, "type", "price", "number", c.amount);
        } else if (!usable.isEmpty()) {
            Coupon best = usable.get(0);
            coupon = obj("coupon_code", best.code, "type", "price", "number", best.amount);
        }
        return obj("store_info", obj("sc_code", st.scCode, "name", st.name(), "phone", str(st.json, "phone")),
                "address_list", obj("id", a.id, "real_name", a.get("real_name"), "mobile", a.get("mobile"), "msg", a.fullText()),
                "goods_info", goods, "order_info", obj("total_amount", total, "total_nums", nums),
                "coupon", coupon, "full_back", fullBack(st, total));
    }

    private static final Map<String, String> STATUS_TEXT = new HashMap<>();

    static {
        STATUS_TEXT.put("UNPAY", "待付款");
        STATUS_TEXT.put("UNSHIP", "待发货");
        STATUS_TEXT.put("SHIPPED", "已发货");
        STATUS_TEXT.put("COMPLETE", "已完成");
        STATUS_TEXT.put("CANCEL", "已取消");
        STATUS_TEXT.put("REFUNDING", "退款中");
    }

    private JsonObject orderAdd(User u, JsonObject d) {
        Store st = store(d);
        List<CartLine> lines = cartLines(u, st, strings(d, "sic_codes"));
        Address a = orderAddress(u, st, s(d, "address_id"));
        if (!"OPEN".equals(str(st.json, "status"))) {
            throw fail("店铺休息中，暂不能下单");
        }
        for (CartLine l : lines) {
            Item it = state.items.get(l.sicCode);
            if (!it.onSale() || it.stock < l.number) {
                throw fail(str(it.json, "goods_name") + " 库存不足");
            }
            if (it.maxBuy() > 0 && u.haveBuy(it.sicCode) + l.number > it.maxBuy()) {
                throw fail(str(it.json, "goods_name") + " 超出限购数量");
            }
        }
        double total = linesTotal(lines);
        if (total + 0.001 < st.minMoney()) {
            throw fail(st.name() + "满" + MallState.plain(st.minMoney()) + "元起送");
        }
        Order o = new Order();
        String code = s(d, "coupon_code");
        if (!code.isEmpty()) {
            Coupon c = usableCoupon(u, code, total);
            c.used = true;
            o.couponCode = c.code;
            o.couponAmount = c.amount;
        }
        long now = System.currentTimeMillis();
        o.b2bCode = "B" + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + state.nextId("");
        o.opCode = "OP" + state.randomHex(6);
        o.user = u;
        o.store = st;
        o.total = total;
        o.address = new Address();
        o.address.id = a.id;
        o.address.fields.putAll(a.fields);
        o.remark = s(d, "remark");
        o.fullBack = fullBack(st, total) != null;
        o.created = now;
        for (CartLine l : lines) {
            Item it = state.items.get(l.sicCode);
            it.stock -= l.number;
            u.bought.merge(it.sicCode, l.number, Integer::sum);
            o.quantities.put(it.sicCode, l.number);
            JsonObject g = product(u, it);
            g.addProperty("number", l.number);
            g.addProperty("price", MallState.money(it.unitPrice(l.number)));
            o.goods.add(g);
            u.cart.get(st.scCode).remove(l.sicCode);
        }
        state.orders.add(0, o);
        return obj("b2b_code", o.b2bCode, "op_code", o.opCode, "message", "下单成功");
    }

    // ---------------------------------------------------------------------------------------
    // #34 lists, #35 get, #36 operate, #37 checkBeans

    private JsonArray operateList(Order o) {
        JsonArray ops = new JsonArray();
        switch (o.status) {
            case "UNPAY":
                ops.add(obj("status", "CANCEL", "message", "取消订单"));
                ops.add(obj("status", "UNSHIP", "message", "去支付"));
                break;
            case "UNSHIP":
                ops.add(obj("status", "REFUNDING", "message", "申请退款"));
                break;
            case "SHIPPED":
                ops.add(obj("status", "COMPLETE", "message", "确认收货"));
                ops.add(obj("status", "REFUNDING", "message", "申请退款"));
                break;
            default:
                break;
        }
        return ops;
    }

    private JsonArray goods(Order o) {
        JsonArray out = new JsonArray();
        for (JsonObject g : o.goods) {
            out.add(copy(g));
        }
        return out;
    }

    private String cancelTime(Order o) {
        // only an unpaid order is cancelled automatically
        return !"UNPAY".equals(o.status) ? "" : MallState.time(o.created + state.seed.get("cancel_minutes").getAsLong() * MallState.MINUTE);
    }

    private String completeTime(Order o) {
        return o.shipped == 0 ? "" : MallState.time(o.shipped + state.seed.get("auto_complete_days").getAsLong() * MallState.DAY);
    }

    private JsonObject orderList(User u, JsonObject d) {
        String status = s(d, "status").isEmpty() ? "ALL" : s(d, "status");
        List<JsonObject> rows = new ArrayList<>();
        for (Order o : state.orders) {
            if (o.user != u || !inList(o, status)) {
                continue;
            }
            rows.add(obj("b2b_code", o.b2bCode, "op_code", o.opCode, "status", o.status,
                    "status_message", STATUS_TEXT.get(o.status), "cancel_time", cancelTime(o),
                    "complete_time", completeTime(o), "store_name", o.store.name(),
                    "store_logo", state.url(str(o.store.json, "logo")), "real_amount", MallState.money(o.realAmount()),
                    "takeover", "SHIPPED".equals(o.status) ? "YES" : "NO", "operate", operateList(o), "order_goods", goods(o)));
        }
        JsonObject out = page(new JsonObject(), rows, Math.max(1, i(d, "page", 1)), pageSize());
        out.remove("total_page");
        return out;
    }

    private Order ownOrder(User u, JsonObject d) {
        Order o = state.order(s(d, "b2b_code"));
        if (o == null || o.user != u) {
            throw fail("订单不存在");
        }
        return o;
    }

    private JsonObject remitAccount(String bank) {
        JsonObject remit = state.seed.getAsJsonObject("remit");
        JsonObject banks = remit.getAsJsonObject("banks");
        if (!banks.has(bank)) {
            throw fail("不支持该银行");
        }
        return obj("remit_bank_name", str(banks, bank), "bank_no", str(remit.getAsJsonObject("bank_no"), bank),
                "company_name", str(remit, "company_name"));
    }

    private JsonObject orderGet(User u, JsonObject d) {
        Order o = ownOrder(u, d);
        boolean remit = "REMIT".equals(o.payType);
        JsonObject acc = remit ? remitAccount(o.remitBank) : obj("remit_bank_name", "", "bank_no", "", "company_name", "");
        JsonObject info = obj("b2b_code", o.b2bCode, "status", o.status, "status_message", STATUS_TEXT.get(o.status),
                "create_time", MallState.time(o.created), "cancel_time", cancelTime(o), "complete_time", completeTime(o),
                "coupon_amount", MallState.money(o.couponAmount), "real_amount", MallState.money(o.realAmount()),
                "remit_code", o.remitCode, "remit_bank_name", str(acc, "remit_bank_name"), "bank_no", str(acc, "bank_no"),
                "company_name", str(acc, "company_name"), "real_name", o.address.get("real_name"),
                "mobile", o.address.get("mobile"), "address", o.address.fullText(), "remark", o.remark,
                "pay_type_message", remit ? "银行汇款" : "在线支付",
                "pay_method_message", payMethodName(o.payMethod), "ship_method_message", "送货上门",
                "takeover_msg", "SHIPPED".equals(o.status) ? "商品已发出，请注意查收" : "",
                "store_name", o.store.name(), "store_mobile", str(o.store.json, "phone"), "operate", operateList(o),
                "refund_reason", o.refundReason, "refund_des", o.refundDes);
        return obj("order_info", info, "order_goods", goods(o),
                "pay_info", obj("pay_no", o.payNo, "pay_time", o.paid == 0 ? "" : MallState.time(o.paid)));
    }

    private String payMethodName(String method) {
        for (JsonElement e : state.seed.getAsJsonArray("pay_ways")) {
            if (str(e.getAsJsonObject(), "pay_method").equals(method)) {
                return str(e.getAsJsonObject(), "pay_name");
            }
        }
        return "";
    }

    private JsonObject operate(User u, JsonObject d) {
        Order o = ownOrder(u, d);
        String to = s(d, "status");
        switch (to) {
            case "CANCEL":
                if (!"UNPAY".equals(o.status)) {
                    throw fail("该订单不能取消");
                }
                state.cancel(o);
                return obj("data", true, "message", "订单已取消");
            case "COMPLETE": {
                if (!"SHIPPED".equals(o.status)) {
                    throw fail("该订单还不能确认收货");
                }
                o.status = "COMPLETE";
                o.completed = System.currentTimeMillis();
                int beans = (int) (o.realAmount() / 10) * state.seed.get("complete_beans_per_10_yuan").getAsInt();
                o.beansAwarded = beans;
                if (beans > 0) {
                    state.addBeans(u, "订单" + o.b2bCode + "确认收货", beans, o.completed);
                }
                if (o.fullBack) {
                    JsonObject fb = o.store.json.getAsJsonObject("full_back");
                    state.addCoupon(u, o.store.name() + "满返券", fb.get("amount").getAsInt(),
                            fb.get("limit_money").getAsDouble(), o.completed, o.completed + 30 * MallState.DAY);
                    u.popup = "coupon";
                }
                return obj("data", true, "message", "确认收货成功");
            }
            case "REFUNDING":
                if (!"UNSHIP".equals(o.status) && !"SHIPPED".equals(o.status)) {
                    throw fail("该订单不能申请退款");
                }
                if (s(d, "refund_reason").isEmpty()) {
                    throw fail("请选择退款原因");
                }
                o.status = "REFUNDING";
                o.refundReason = s(d, "refund_reason");
                o.refundDes = s(d, "refund_des");
                return obj("data", true, "message", "退款申请已提交");
            default:
                throw fail("不支持的操作");
        }
    }

    private JsonObject checkBeans(User u, JsonObject d) {
        Order o = ownOrder(u, d);
        if (!"COMPLETE".equals(o.status)) {
            throw fail("订单尚未确认收货");
        }
        return obj("operate_msg", "确认收货成功", "beans_mg",
                o.beansAwarded > 0 ? "恭喜获得" + o.beansAwarded + "粮豆" : "本单未获得粮豆");
    }

    // ---------------------------------------------------------------------------------------
    // #38 checkCoupon (pay result), #39 getWays, #40 createPayTask, #41 remit

    private String lotteryUrl() {
        return state.url("/web/lottery.html");
    }

    private JsonObject payResult(User u, JsonObject d) {
        Order o = ownOrder(u, d);
        boolean paid = !"UNPAY".equals(o.status) && !"CANCEL".equals(o.status);
        return obj("isSuccess", paid, "msg", paid ? "支付成功" : ("CANCEL".equals(o.status) ? "订单已取消" : "订单未支付"),
                "real_amount", MallState.money(o.realAmount()), "real_name", o.address.get("real_name"),
                "address", o.address.fullText(), "b2b_code", o.b2bCode, "lottery_url", paid ? lotteryUrl() : "");
    }

    private JsonObject payWays(User u, JsonObject d) {
        Order latest = null;
        for (Order o : state.orders) {
            if (o.user == u && "UNPAY".equals(o.status)) {
                latest = o;
                break;
            }
        }
        JsonArray lists = new JsonArray();
        for (JsonElement e : state.seed.getAsJsonArray("pay_ways")) {
            JsonObject w = copy(e).getAsJsonObject();
            w.addProperty("last_choice", "REMIT".equals(str(w, "pay_method")) ? u.lastRemitBank : "");
            lists.add(w);
        }
        String cancel = "";
        if (latest != null) {
            long left = latest.created + state.seed.get("cancel_minutes").getAsLong() * MallState.MINUTE - System.currentTimeMillis();
            cancel = Math.max(0, left / MallState.MINUTE) + "分钟";
        }
        return obj("lists", lists, "cancelTime", cancel);
    }

    private Order orderByOpCode(User u, String opCode) {
        for (Order o : state.orders) {
            if (o.opCode.equals(opCode) && o.user == u) {
                return o;
            }
        }
        throw fail("订单不存在");
    }

    private JsonObject createPayTask(User u, JsonObject d) {
        Order o = orderByOpCode(u, s(d, "op_code"));
        if (!"UNPAY".equals(o.status)) {
            throw fail("CANCEL".equals(o.status) ? "订单已取消" : "订单已支付");
        }
        String method = s(d, "pay_method").isEmpty() ? "ALIPAY" : s(d, "pay_method");
        String task = "T" + state.randomHex(8);
        o.payTasks.add(task);
        o.payMethod = method;
        o.payType = "ONLINE";
        String amount = MallState.money(o.realAmount());
        if ("WEIXIN".equals(method)) {
            String nonce = state.randomHex(8);
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            Map<String, String> p = new LinkedHashMap<>();
            p.put("appid", "wx-stand-in");
            p.put("noncestr", nonce);
            p.put("package", "Sign=WXPay");
            p.put("partnerid", "1900000001");
            p.put("prepayid", "wx" + task);
            p.put("timestamp", ts);
            return obj("code", "", "appId", "wx-stand-in", "partnerId", "1900000001", "prepayId", "wx" + task,
                    "nonceStr", nonce, "timeStamp", ts, "packageValue", "Sign=WXPay",
                    "sign", MallServer.sign("", "", p).substring(0, 32).toUpperCase());
        }
        if (!"ALIPAY".equals(method)) {
            throw fail("不支持的支付方式");
        }
        String order = "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + o.opCode + "&trade_no=" + task
                + "&total_amount=" + amount + "&subject=" + o.store.name();
        Map<String, String> p = new HashMap<>();
        p.put("order", order);
        return obj("code", order + "&sign=" + MallServer.sign("", "", p));
    }

    private JsonObject remit(User u, JsonObject d) {
        Order o = orderByOpCode(u, s(d, "op_code"));
        if (!"UNPAY".equals(o.status)) {
            throw fail("CANCEL".equals(o.status) ? "订单已取消" : "订单已支付");
        }
        String bank = s(d, "remit_bank");
        JsonObject acc = remitAccount(bank);
        o.payType = "REMIT";
        o.payMethod = "REMIT";
        o.remitBank = bank;
        if (o.remitCode.isEmpty()) {
            o.remitCode = String.valueOf(100000 + state.random.nextInt(900000));
        }
        u.lastRemitBank = bank;
        acc.addProperty("remit_code", o.remitCode);
        acc.addProperty("amount", MallState.money(o.realAmount()));
        acc.addProperty("b2b_code", o.b2bCode);
        acc.addProperty("service", servicePhone());
        return acc;
    }

    // ---------------------------------------------------------------------------------------
    // #42 getCouponsAmount, #43 haveShow, #44 lists, #45 useLists

    private JsonObject popup(User u, boolean dismissed) {
        if (dismissed) {
            u.popup = "";
        }
        JsonObject def = state.seed.getAsJsonObject("popups").getAsJsonObject(u.popup);
        if (def == null) {
            return obj("img", "", "type", "none", "url", "");
        }
        return obj("img", state.url(str(def, "img")), "type", str(def, "type"), "url", state.url(str(def, "url")));
    }

    private JsonObject couponJson(Coupon c, long now) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd");
        return obj("coupon_code", c.code, "status", c.status(now), "name", c.name, "amount", String.valueOf(c.amount),
                "limit_money", MallState.plain(c.limitMoney), "start_time", f.format(new Date(c.start)),
                "end_time", f.format(new Date(c.end)));
    }

    private JsonObject couponList(User u, JsonObject d) {
        String status = s(d, "status").isEmpty() ? "ALL" : s(d, "status");
        long now = System.currentTimeMillis();
        JsonArray lists = new JsonArray();
        for (Coupon c : u.coupons) {
            if (status.equals("ALL") || status.equals(c.status(now))) {
                lists.add(couponJson(c, now));
            }
        }
        return obj("lists", lists);
    }

    private JsonObject couponUseList(User u, JsonObject d) {
        double amount;
        try {
            amount = Double.parseDouble(s(d, "amount"));
        } catch (NumberFormatException e) {
            throw fail("金额无效");
        }
        long now = System.currentTimeMillis();
        JsonArray lists = new JsonArray();
        for (Coupon c : usable(u, amount)) {
            lists.add(couponJson(c, now));
        }
        return obj("lists", lists);
    }

    // ---------------------------------------------------------------------------------------
    // #46 getDetails, #47 signIn, #48 getPrizeList, #49 startDraw

    private JsonObject beanDetails(User u, JsonObject d) {
        int size = i(d, "pageNumber", 0) > 0 ? i(d, "pageNumber", 0) : pageSize();
        List<JsonObject> rows = new ArrayList<>();
        for (MallState.BeanLine l : u.beanLines) {
            rows.add(obj("change_source", l.source, "create_time", MallState.time(l.time), "change_num", l.num));
        }
        JsonObject out = page(new JsonObject(), rows, Math.max(1, i(d, "page", 1)), size);
        out.addProperty("my_beans", String.valueOf(u.beans));
        out.addProperty("lottery_url", lotteryUrl());
        out.addProperty("explain_url", state.url("/web/beanExplain.html"));
        return out;
    }

    private JsonObject signIn(User u, JsonObject d) {
        long now = System.currentTimeMillis();
        String today = MallState.day(now);
        if (today.equals(u.lastSignDay)) {
            throw fail("今日已签到");
        }
        u.lastSignDay = today;
        state.addBeans(u, "签到", state.seed.get("sign_beans").getAsInt(), now);
        return obj("balance", u.beans, "message", "签到成功");
    }

    private JsonObject prizeList(User u, JsonObject d) {
        JsonArray prizes = new JsonArray();
        for (JsonElement e : state.seed.getAsJsonArray("prizes")) {
            prizes.add(obj("id", str(e.getAsJsonObject(), "id"), "name", str(e.getAsJsonObject(), "name")));
        }
        JsonObject msg = obj("lottery_code", state.seed.get("lottery_code").getAsString(),
                "cost", state.seed.get("draw_cost").getAsInt(), "beans", u.beans, "prizes", prizes);
        return obj("msg", msg.toString());
    }

    private JsonObject startDraw(User u, JsonObject d) {
        if (!state.seed.get("lottery_code").getAsString().equals(s(d, "lottery_code"))) {
            throw fail("抽奖活动不存在");
        }
        int cost = state.seed.get("draw_cost").getAsInt();
        if (u.beans < cost) {
            throw fail("粮豆不足，需要" + cost + "粮豆");
        }
        long now = System.currentTimeMillis();
        state.addBeans(u, "抽奖", -cost, now);
        int total = 0;
        JsonArray prizes = state.seed.getAsJsonArray("prizes");
        for (JsonElement e : prizes) {
            total += e.getAsJsonObject().get("weight").getAsInt();
        }
        int roll = state.random.nextInt(total);
        JsonObject won = null;
        for (JsonElement e : prizes) {
            roll -= e.getAsJsonObject().get("weight").getAsInt();
            if (roll < 0) {
                won = e.getAsJsonObject();
                break;
            }
        }
        switch (str(won, "kind")) {
            case "coupon":
                state.addCoupon(u, str(won, "name"), won.get("amount").getAsInt(), won.get("limit_money").getAsDouble(),
                        now, now + 30 * MallState.DAY);
                u.popup = "coupon";
                break;
            case "beans":
                state.addBeans(u, "抽奖奖励", won.get("beans").getAsInt(), now);
                break;
            default:
                break;
        }
        JsonObject msg = obj("id", str(won, "id"), "name", str(won, "name"), "kind", str(won, "kind"), "beans", u.beans);
        return obj("msg", msg.toString());
    }
}
