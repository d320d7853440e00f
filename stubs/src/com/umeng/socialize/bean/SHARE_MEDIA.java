// Stand-in for Umeng share's platform names (com.umeng.socialize.bean.SHARE_MEDIA); the app signs in with WeChat only.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
