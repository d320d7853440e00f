// Stand-in for Umeng push's UmengMessageHandler (com.umeng.message.UmengMessageHandler): the base class of the
// app's handler for arriving push messages. As in the SDK, a notification message is shown in the status bar
// (a tap on it goes to the notification-click handler) and a custom message goes to dealWithCustomMessage.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public UmengMessageHandler() {
    }

    public void handleMessage(Context context, UMessage msg) {
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(msg.display_type)) {
            dealWithCustomMessage(context, msg);
        } else {
            dealWithNotificationMessage(context, msg);
        }
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(msg.msg_id == null ? 0 : msg.msg_id.hashCode(), getNotification(context, msg));
    }

    public Notification getNotification(Context context, UMessage msg) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("umeng_push", "push", NotificationManager.IMPORTANCE_DEFAULT));
        return new Notification.Builder(context, "umeng_push").setContentTitle(msg.title).setContentText(msg.text)
                .setSmallIcon(context.getApplicationInfo().icon).setAutoCancel(true).build();
    }
}
