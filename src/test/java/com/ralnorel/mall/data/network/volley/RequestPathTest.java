/*
 * Sends real requests through PostRequest and CommonNetListener to the local MallServer gateway,
 * and checks what the listener receives. The cases are raw bodies, server messages for refused
 * calls, fixed messages for malformed answers, connection failures and timeouts, answers served
 * from the client cache, and a login token that opens a session-only API. setUp points AppConfig
 * at the server and clears the token and cache before each test. Answer holds one listener's
 * result, and await runs the main looper until that result arrives.
 */
package com.ralnorel.mall.data.network.volley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.util.ArrayMap;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.ralnorel.mall.TestBackend;
import com.ralnorel.mall.data.helper.JsonUtils;
import com.ralnorel.mall.data.helper.sign.SignUtil;
import com.ralnorel.mall.data.model.PersonalModel;
import com.ralnorel.mall.data.network.cache.CacheDao;
import com.ralnorel.mall.data.network.cache.CacheEntry;
import com.ralnorel.mall.data.network.cache.CacheManager;
import com.ralnorel.mall.data.network.volley.request.PostRequest;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.server.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.TreeMap;

/**
 * The rules the request path (PostRequest -> CommonNetListener -> NetListener) rests on, against
 * the backend stand-in: signature, envelope and error mapping, the client cache, the token.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestPathTest {
    /**
     * PHONE is answered without a session, while CENTER is refused without a token; the first and
     * last tests rely on both.
     */
    private static final String PHONE = "Bll.Mall.Options.Init.getPhone";
    private static final String CENTER = "Bll.Mall.User.User.center";

    private MallServer server;
    private Context context;

    @Before
    public void setUp() {
        server = TestBackend.start();
        context = RuntimeEnvironment.getApplication();
        // What AppApplication.onCreate does first.
        com.activeandroid.ActiveAndroid.initialize(context);
        AppConfig.gateway = server.gatewayUrl();
        // An empty token means each test starts without a session, so CENTER is refused until the
        // last test logs in.
        AppConfig.token = "";
        // The queue is built only when the static is empty, so every test in the JVM shares one
        // queue.
        if (VolleyQueue.requestQueue == null) {
            VolleyQueue.requestQueue = Volley.newRequestQueue(context);
        }
        // Entries left by an earlier test would otherwise answer requests from the cache.
        CacheManager.cache.clear();
    }

    /** Collects what one request hands its listener. */
    static final class Answer implements NetListener<Object> {
        /**
         * volatile, so the polling loop sees writes made by whichever thread delivers.
         */
        volatile Object value;
        volatile String error;

        @Override
        public void onErrorResponse(VolleyError e) {
            // String.valueOf turns a null message into the text "null", which the first test rules
            // out for server refusals.
            error = String.valueOf(e.getMessage());
        }

        @Override
        public void onResponse(Object response) {
            value = response;
        }

        /**
         * Each pass runs queued main-looper tasks, where delivery lands, then sleeps so network
         * threads progress. It fails after 15 s of wall time.
         */
        Answer await() {
            long deadline = System.currentTimeMillis() + 15000;
            while (value == null && error == null) {
                shadowOf(Looper.getMainLooper()).idle();
                if (System.currentTimeMillis() > deadline) {
                    fail("no answer in time");
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            return this;
        }
    }

    private Answer send(String api, Class<?> model) {
        Answer answer = new Answer();
        // PostRequest sends itself on construction. The Answer is filled later, so callers await
        // it, except when a cache hit answers at once.
        new PostRequest(context, api, null, new CommonNetListener<>(api, model, answer));
        return answer;
    }

    /**
     * Builds a PHONE entry with a 300-second expiry whose startTime is age seconds in the past.
     * Age 10 gives a fresh entry (10 < 300); age 1000 gives an expired one.
     */
    private static CacheEntry cached(String type, long age, String data) {
        CacheEntry entry = new CacheEntry();
        entry.apiName = PHONE;
        entry.cacheType = type;
        entry.expire = 300;
        entry.startTime = System.currentTimeMillis() / 1000 - age;
        entry.data = data;
        return entry;
    }

    @Test
    public void signedRequestsAreAnsweredAndErrorsBecomeMessages() throws Exception {
        // A request the gateway accepts (its signature checks out) delivers the raw body.
        Answer phone = send(PHONE, null).await();
        // With no model class, a successful call hands over the raw JSON string.
        assertEquals(null, phone.error);
        assertFalse(JsonUtils.getStringFromJson((String) phone.value, "phone", "").isEmpty());

        // code != 0 (no session) reaches the listener as the server's message.
        Answer refused = send(CENTER, PersonalModel.class).await();
        // A refused CENTER call gives no value, and an error that is the server's message: neither
        // empty nor the text null.
        assertTrue(refused.value == null && !refused.error.isEmpty() && !"null".equals(refused.error));

        // An answer that is no envelope.
        Answer bad = new Answer();
        // Calling onResponse directly with a non-JSON body tests the error mapping without any
        // network.
        new CommonNetListener<>(CENTER, PersonalModel.class, bad).onResponse("<html>");
        assertEquals("服务器数据异常", bad.error);

        // No connection.
        AppConfig.gateway = "http://127.0.0.1:1/Api/getway";
        assertEquals("网络不佳,请检查网络设置！", send(PHONE, null).await().error);

        // A timeout (no answer within 30 s) is told as such, the way Volley's dispatcher maps it.
        PostRequest request = new PostRequest(context, PHONE, null, new CommonNetListener<>(PHONE, null, new Answer()));
        // Cancelled at once, so its listener gets no delivery; only its error mapping is used.
        request.cancel();
        // parseNetworkError is protected in Volley's Request. Invoking it reflectively with a
        // TimeoutError gives the message the request maps a timeout to.
        java.lang.reflect.Method mapError = com.android.volley.Request.class.getDeclaredMethod("parseNetworkError", VolleyError.class);
        mapError.setAccessible(true);
        assertEquals("连接超时，点击重试", ((VolleyError) mapError.invoke(request, new com.android.volley.TimeoutError())).getMessage());
    }

    @Test
    public void cacheServesLocalWithinExpiryAndStoredDataWhenDisconnected() {
        // An answer with cacheInfo is stored in the app's database.
        assertEquals(null, send(PHONE, null).await().error);
        long deadline = System.currentTimeMillis() + 15000;
        // The cache row may be written after delivery, so the looper is idled until CacheDao finds
        // it.
        while (CacheDao.findByApiName(PHONE) == null) {
            assertTrue("answer not cached", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // A LOCAL entry 10 s old is within its 300 s expiry. The cache answers synchronously, so
        // the value is checked right after the constructor, without await.
        CacheManager.cache.put(PHONE, cached("LOCAL", 10, "{\"phone\":\"111\"}"));
        Answer fresh = new Answer();
        new PostRequest(context, PHONE, null, new CommonNetListener<>(PHONE, null, fresh));
        assertEquals("{\"phone\":\"111\"}", fresh.value);

        // At 1000 s the entry is past 300 s, so the request goes to the server and the stale data
        // is not returned.
        CacheManager.cache.put(PHONE, cached("LOCAL", 1000, "{\"phone\":\"222\"}"));
        Answer expired = send(PHONE, null).await();
        assertFalse("{\"phone\":\"222\"}".equals(expired.value));

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the UNMODIFIED entry is served although expired (1000 > 300),
        // again synchronously.
        shadowOf(cm).setActiveNetworkInfo(null);
        CacheManager.cache.put(PHONE, cached("UNMODIFIED", 1000, "{\"phone\":\"333\"}"));
        Answer offline = new Answer();
        new PostRequest(context, PHONE, null, new CommonNetListener<>(PHONE, null, offline));
        assertEquals("{\"phone\":\"333\"}", offline.value);
    }

    @Test
    public void tokenIsSentAndSignatureMatchesTheGateway() {
        Map<String, String> fields = new ArrayMap<>();
        // fields are the three form fields the client sends; params repeats the body's pairs for
        // the gateway's sign method.
        fields.put("body", "{\"client\":\"MALL\",\"device\":\"ANDROID\",\"appid\":\"1\",\"cache\":\"0\",\"version\":\"1.0.0\"}");
        fields.put("call", "{\"api\":\"Bll.Mall.User.User.center\",\"version\":\"1\"}");
        // data holds non-ASCII text together with & and <, so both sides must encode it the same
        // way for the signatures to match.
        fields.put("data", "{\"name\":\"张三 & <b>\"}");
        Map<String, String> params = new TreeMap<>();
        params.put("client", "MALL");
        params.put("device", "ANDROID");
        params.put("appid", "1");
        params.put("cache", "0");
        params.put("version", "1.0.0");
        assertEquals(MallServer.sign(fields.get("call"), fields.get("data"), params), SignUtil.sign(fields));
        // Signing must not add entries to, or remove them from, the map it is given.
        assertEquals(3, fields.size());

        // A token the gateway issued opens the session-only APIs.
        Map<String, Object> verify = new ArrayMap<>();
        verify.put("mobile", "13800000001");
        verify.put("type", "sms");
        verify.put("from_msg", "login");
        Answer sent = new Answer();
        new PostRequest(context, "Bll.Mall.User.Login.getVerify", verify,
                new CommonNetListener<>("Bll.Mall.User.Login.getVerify", null, sent));
        assertEquals(null, sent.await().error);
        Map<String, Object> login = new ArrayMap<>();
        login.put("mobile", "13800000001");
        // lastCode reads the verification code the server generated for this number.
        login.put("check_code", server.lastCode("13800000001"));
        login.put("device", "ANDROID");
        Answer in = new Answer();
        new PostRequest(context, "Bll.Mall.User.Login.login", login,
                new CommonNetListener<>("Bll.Mall.User.Login.login", null, in));
        String token = JsonUtils.getStringFromJson((String) in.await().value, "token", "");
        assertFalse(token.isEmpty());
        AppConfig.token = token;
        // With the token set, CENTER succeeds and is parsed into PersonalModel because a model
        // class is passed.
        Answer center = send(CENTER, PersonalModel.class).await();
        assertEquals(null, center.error);
        assertTrue(center.value instanceof PersonalModel);
    }
}
