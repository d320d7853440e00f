package com.ralnorel.mall.data.helper.push;

import android.content.Context;

import com.ralnorel.mall.data.helper.PrefsUtils;
import com.umeng.message.PushAgent;

/**
 * What AppApplication learns about the device and the app at start-up. AppConfig takes over the
 * values the rest of the app reads (AppConfig.load).
 */
public final class DeviceInfo {
    private static final DeviceInfo instance = new DeviceInfo();

    /** The "show_img" setting as stored. */
    public static boolean showImg = true;
    /** The "push_msg" setting; applyPushSetting acts on it. */
    public static boolean pushEnabled = true;

    public PushAgent pushAgent;
    public String imei;
    public String channel;
    public String model;
    public String osVersion;
    public String versionName;
    public int versionCode;
    public String appName;
    public String token;
    public String aptchVersion;
    public String bindPhone;
    public int screenWidth;
    public int screenHeight;
    public float density;
    public int densityDpi;
    public String bucketName;
    public String endPoint;

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return instance;
    }

    /** Keeps the device id and stores it as pref "random_imei" for the next start. */
    public static void saveImei(String imei, Context context) {
        instance.imei = imei;
        PrefsUtils.putString(context, "random_imei", imei);
    }

    /** Switches the push agent on or off as the "push_msg" setting says. */
    public void applyPushSetting(Context context) {
        if (pushEnabled) {
            pushAgent.enable();
        } else {
            pushAgent.disable();
        }
    }
}
