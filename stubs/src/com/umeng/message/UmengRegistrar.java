// Stand-in for Umeng push's UmengRegistrar (com.umeng.message.UmengRegistrar): answers this install's device token.
package com.umeng.message;

import android.content.Context;

public final class UmengRegistrar {
    private UmengRegistrar() {
    }

    public static String getRegistrationId(Context context) {
        return PushAgent.getInstance(context).getRegistrationId();
    }
}
