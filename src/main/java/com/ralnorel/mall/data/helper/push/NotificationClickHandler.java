package com.ralnorel.mall.data.helper.push;

import com.umeng.message.UmengNotificationClickHandler;

/** Handles a click on a push notification. */
public class NotificationClickHandler extends UmengNotificationClickHandler {
    final DeviceInfo deviceInfo;

    public NotificationClickHandler(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
