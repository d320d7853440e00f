/*
 * Checks the crash handler and the push handlers that the configured Application installs when
 * Robolectric starts it. The first test fills the cart, opens a screen and sends an exception
 * through the default uncaught-exception handler, with CrashHandler's next handler swapped for a
 * recorder. It then checks that the exception was handed on, the screen is finishing and the cart
 * reloads from storage. The second test shows a push message, taps it and turns push off, reading
 * each result from Robolectric's shadows.
 */
package com.ralnorel.mall.data.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ralnorel.mall.data.helper.push.DeviceInfo;
import com.ralnorel.mall.data.helper.push.NotificationClickHandler;
import com.ralnorel.mall.data.helper.push.PushMessageHandler;
import com.ralnorel.mall.data.model.ShopcartStoreModel;
import com.ralnorel.mall.presentation.modules.launch.SplashActivity;
import com.ralnorel.mall.presentation.modules.settings.SettingsMainActivity;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crash handler and the push handlers the app installs at start-up. */
@RunWith(RobolectricTestRunner.class)
public class CrashAndPushTest {

    @Test
    public void crashSavesTheCartClosesEveryActivityAndHandsOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared first, so the later containsKey check can only pass through the store put here.
        ShopcartManager.getStores().clear();
        ShopcartStoreModel store = new ShopcartStoreModel();
        store.sc_code = "S001";
        ShopcartManager.putStore("S001", store);
        Activity open = Robolectric.buildActivity(SettingsMainActivity.class).setup().get();

        // Umeng analytics puts its own handler in front of the app's, and hands on to it.
        CrashHandler handler = CrashHandler.getInstance();
        // The real next handler is kept and restored in finally, so the recorder never outlives
        // this test in the shared JVM.
        Thread.UncaughtExceptionHandler system = handler.defaultHandler;
        Throwable[] handed = new Throwable[1];
        // The recorder stops the exception from reaching the JVM's own handling; the one-element
        // array captures what arrives.
        handler.defaultHandler = (thread, e) -> handed[0] = e;
        RuntimeException crash = new RuntimeException("crash");
        try {
            // The current default handler is called rather than CrashHandler directly, so the
            // whole chain installed at start-up runs, as on a real crash.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        } finally {
            handler.defaultHandler = system;
        }
        assertSame(crash, handed[0]);
        assertTrue(open.isFinishing());

        // The next start finds the cart again.
        ShopcartManager.getStores().clear();
        // Clearing memory and then loading shows the store came back from what the crash path
        // saved.
        ShopcartManager.loadCart(app);
        assertTrue(ShopcartManager.getStores().containsKey("S001"));
    }

    @Test
    public void pushMessageIsShownItsTapOpensTheAppAndTheSwitchTurnsPushOff() {
        Application app = RuntimeEnvironment.getApplication();
        PushAgent agent = DeviceInfo.getInstance().pushAgent;
        assertTrue(agent.getMessageHandler() instanceof PushMessageHandler);
        assertTrue(agent.getNotificationClickHandler() instanceof NotificationClickHandler);

        UMessage msg = new UMessage();
        msg.msg_id = "m1";
        msg.title = "新品上架";
        msg.text = "一号店上新了";
        agent.getMessageHandler().handleMessage(app, msg);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) takes the first notification posted; if none was posted it throws and the test
        // fails.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("新品上架", shadowOf(shown).getContentTitle());

        agent.getNotificationClickHandler().handleMessage(app, msg);
        Intent next = shadowOf(app).getNextStartedActivity();
        // The tap starts SplashActivity rather than any screen that was open.
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());

        // pushEnabled is static. It is set back to true after the check so later tests start with
        // push on.
        DeviceInfo.pushEnabled = false;
        DeviceInfo.getInstance().applyPushSetting(app);
        assertFalse(agent.isEnabled());
        DeviceInfo.pushEnabled = true;
    }
}
