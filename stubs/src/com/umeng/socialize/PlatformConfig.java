// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize.PlatformConfig): keeps the WeChat app id and secret.
package com.umeng.socialize;

public final class PlatformConfig {
    static String weixinId;
    static String weixinSecret;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
        weixinSecret = appSecret;
    }
}
