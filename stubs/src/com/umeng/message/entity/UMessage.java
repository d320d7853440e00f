// Stand-in for Umeng push's UMessage (com.umeng.message.entity.UMessage): one push message as the push service
// hands it to the app's handlers.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public static final String DISPLAY_TYPE_NOTIFICATION = "notification";
    public static final String DISPLAY_TYPE_CUSTOM = "custom";
    public static final String NOTIFICATION_GO_APP = "go_app";
    public static final String NOTIFICATION_GO_URL = "go_url";
    public static final String NOTIFICATION_GO_ACTIVITY = "go_activity";
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";

    public String msg_id;
    public String display_type = DISPLAY_TYPE_NOTIFICATION;
    public String title;
    public String text;
    public String after_open = NOTIFICATION_GO_APP;
    public String url;
    public String activity;
    public String custom;
    public Map<String, String> extra;
}
