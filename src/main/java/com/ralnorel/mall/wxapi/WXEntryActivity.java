/*
 * Empty subclass of the Umeng WeChat callback activity that adds no behavior.
 */
package com.ralnorel.mall.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
