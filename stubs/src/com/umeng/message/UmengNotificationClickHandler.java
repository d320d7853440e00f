// Stand-in for Umeng push's UmengNotificationClickHandler (com.umeng.message.UmengNotificationClickHandler): the
// base class of the app's handler for taps on push notifications (none are shown without the push service).
package com.umeng.message;

public class UmengNotificationClickHandler {
    public UmengNotificationClickHandler() {
    }
}
