// Stand-in for Umeng share's WeChat callback screen (com.umeng.socialize.weixin.view.WXCallbackActivity): WeChat
// starts it with its answer; here no WeChat app answers, so it only closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
