// Stand-in for Umeng push's PushAgent (com.umeng.message.PushAgent). No push service is reached: the agent keeps
// its settings and handlers, and this install's device token, made once and kept in the app's preferences.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private boolean debugMode;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Marks the app as started (the real agent reports this to the push service). */
    public void onAppStart() {
    }

    /** Switches receiving pushes on or off; the choice is kept across starts, as the real agent keeps it. */
    public void enable() {
        context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).apply();
    }

    public void disable() {
        context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE).edit().putBoolean("enabled", false).apply();
    }

    public boolean isEnabled() {
        return context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE).getBoolean("enabled", false);
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    /** The handlers an arriving message and a tap on its notification go to. */
    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    /** This install's device token (44 characters, as the push service hands out). */
    public synchronized String getRegistrationId() {
        SharedPreferences prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = (UUID.randomUUID().toString() + UUID.randomUUID().toString()).replace("-", "").substring(0, 44);
            prefs.edit().putString("device_token", token).apply();
        }
        return token;
    }
}
