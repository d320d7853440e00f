// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize.UMShareAPI), used for WeChat sign-in. No WeChat app is
// reached: the account that signs in is set by the Java system property "wechat.unionid". While it is set, WeChat
// counts as installed and a sign-in completes with {"unionid": <that value>}; while it is not, WeChat counts as not
// installed and a sign-in is cancelled. The answer arrives later on the main thread, as from the WeChat app.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** UMAuthListener action code of a sign-in */
    private static final int ACTION_AUTHORIZE = 0;
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return !TextUtils.isEmpty(System.getProperty("wechat.unionid"));
    }

    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final String unionId = System.getProperty("wechat.unionid");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(unionId)) {
                    listener.onCancel(platform, ACTION_AUTHORIZE);
                } else {
                    Map<String, String> data = new HashMap<>();
                    data.put("unionid", unionId);
                    listener.onComplete(platform, ACTION_AUTHORIZE, data);
                }
            }
        });
    }

    /** Hands an activity result to the sign-in in progress (the answer above needs none). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
