package com.ralnorel.mall.presentation.base;

import android.content.Context;
import android.view.ViewGroup;

import com.ralnorel.mall.data.helper.PrefsUtils;
import com.ralnorel.mall.data.helper.push.DeviceInfo;

/**
 * The app-wide settings every screen and request reads. AppApplication fills DeviceInfo at start
 * and hands it to {@link #load(DeviceInfo)}; login, settings and the init call change it later.
 */
public final class AppConfig {

    /** Session token sent with every request; empty when logged out. Saved as pref "token". */
    public static String token = "";
    /** Hot-patch version sent as "version" with every request. */
    public static String version = "1.0.0";
    public static int appId = 1;
    public static String versionName = "";
    public static int versionCode;
    public static int screenWidth;
    public static int screenHeight;
    /** Width of the rows in the city and address lists; they fill their list unless set. */
    public static int itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    /** The "show_img" setting: load product, store and shop images. */
    public static boolean showImage = true;
    public static boolean wechatLoginEnabled;
    public static String servicePhone = "";
    public static String cityName;
    public static String cityCode;
    public static String provinceName;
    public static String ossBucket;
    public static String ossEndpoint;
    /**
     * Backend gateway for this run, from the Java system property "mall.gateway"; null sends
     * requests to the address written in BaseRequest.
     */
    public static String gateway = System.getProperty("mall.gateway");

    private AppConfig() {
    }

    /** Takes over what AppApplication stored in DeviceInfo at start-up. */
    public static void load(DeviceInfo deviceInfo) {
        token = deviceInfo.token;
        version = deviceInfo.aptchVersion;
        versionName = deviceInfo.versionName;
        versionCode = deviceInfo.versionCode;
        screenWidth = deviceInfo.screenWidth;
        screenHeight = deviceInfo.screenHeight;
        showImage = DeviceInfo.showImg;
        ossBucket = deviceInfo.bucketName;
        gateway = System.getProperty("mall.gateway");
        // the avatar storage lies on the backend's host: with a gateway set, its scheme, host and port
        ossEndpoint = gateway == null ? deviceInfo.endPoint : gateway.replaceFirst("^(\\w+://[^/]+).*$", "$1");
    }

    /** Keeps the token for this run and saves it for the next start. */
    public static void saveToken(String token, Context context) {
        AppConfig.token = token;
        DeviceInfo.getInstance().token = token;
        PrefsUtils.putString(context, "token", token);
    }

    /** Switches image loading "ON" or "OFF" and saves it as the boolean pref "show_img". */
    public static void setShowImage(String value, Context context) {
        showImage = "ON".equals(value);
        DeviceInfo.showImg = showImage;
        PrefsUtils.putBoolean(context, "show_img", showImage);
    }
}
