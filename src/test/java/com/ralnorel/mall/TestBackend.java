package com.ralnorel.mall;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.nav.ActivityStack;
import com.ralnorel.mall.data.network.cache.CacheManager;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.ralnorel.mall.server.MallServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;

/**
 * The tests' one backend stand-in per JVM: starts {@link MallServer} on a free port and points the
 * app at it through the system property {@code mall.gateway}.
 */
public final class TestBackend {

    private static MallServer server;

    private TestBackend() {
    }

    public static synchronized MallServer start() {
        if (server == null) {
            server = MallServer.start(0);
        }
        System.setProperty("mall.gateway", server.gatewayUrl());
        return server;
    }

    /**
     * A new process of the app, before its Application starts: the backend is up and the app's
     * statics hold nothing an earlier test left (EventBus subscribers and the activity stack of
     * never-destroyed screens, the cart, the last tap, the city, the answers cache).
     */
    static void freshStart() {
        start();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ActivityStack.getInstance().activities.clear();
        ReflectionHelpers.setStaticField(FastClickUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(ShopcartManager.class, "stores", new LinkedHashMap<>());
        ReflectionHelpers.setStaticField(ShopcartManager.class, "backup", new LinkedHashMap<>());
        ReflectionHelpers.setStaticField(ShopcartManager.class, "editMode", false);
        ShopcartManager.selectAll = false;
        ShopcartManager.pendingAction = "cancel";
        AppConfig.cityName = AppConfig.cityCode = AppConfig.provinceName = null;
        AppConfig.servicePhone = "";
        AppConfig.wechatLoginEnabled = false;
        CacheManager.cache.clear();
    }
}
