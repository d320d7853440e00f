package com.ralnorel.mall.data.helper.push;

import com.umeng.message.UmengMessageHandler;

/** Receives push messages for the app; the device info is at hand for their handling. */
public class PushMessageHandler extends UmengMessageHandler {
    final DeviceInfo deviceInfo;

    public PushMessageHandler(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
