/*
 * Tests two download paths under Robolectric. In the first, the splash screen's startup check
 * offers a patch version. A newer version starts DownloadPatchService, which queues a
 * DownloadManager request. When the completion broadcast arrives, the patch is applied, its
 * version is recorded and its file is deleted. The test plays the system's part: it copies the
 * served file to PATCH_FILE_PATH and marks the request successful before broadcasting. In the
 * second, DownloadCompleteReceiver turns a download-complete intent into a DownloadEvent on the
 * default EventBus, which a Catcher instance records.
 */
package com.ralnorel.mall.presentation.modules.patch;

import com.ralnorel.mall.TestBackend;
import static com.ralnorel.mall.presentation.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import com.ralnorel.mall.data.helper.PrefsUtils;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.base.TestSupport;
import com.ralnorel.mall.presentation.modules.launch.SplashActivity;
import com.ralnorel.mall.presentation.modules.launch.event.DownloadEvent;
import com.ralnorel.mall.presentation.modules.launch.receiver.DownloadCompleteReceiver;
import com.ralnorel.mall.server.MallServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@RunWith(RobolectricTestRunner.class)
public class PatchAndApkDownloadTest {

    @Test
    public void initAnswerNamingANewerPatchDownloadsAndAddsIt() throws Exception {
        // The backend's patch offer is changed per launch below and reset in the finally block.
        MallServer server = TestBackend.start();
        // Marks external storage as mounted so the download path sees a usable storage state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context app = RuntimeEnvironment.getApplication();
        AppConfig.versionCode = 2;   // no app update, so the check may name a patch
        // The current version is the baseline for the three offers below; the test expects only
        // 1.0.10 to count as newer than 1.0.1.
        AppConfig.version = "1.0.1";
        try {
            for (String offered : new String[] {"1.0.1", "1.0.0", "1.0.10"}) {   // equal, older, newer
                server.offerPatch(offered);
                // A fresh splash screen for each offer, so each startup check sees the offer just
                // set.
                TestSupport.nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
            }
        } finally {
            // Runs even if a launch throws, so 1.0.10 is not left on offer.
            server.offerPatch("");
        }
        // Started services are queued in order; the first must be the patch download, carrying the
        // newer version.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadPatchService.class.getName(), start.getComponent().getClassName());
        assertEquals("1.0.10", start.getStringExtra("patchVersion"));
        // An empty queue after it proves the equal and the older offer started nothing.
        assertNull("only the newer patch starts the service", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        String url = start.getStringExtra("patchPath");
        // Runs the service with the same intent; its start command queues the request whose id it
        // keeps in downloadId.
        DownloadPatchService service = Robolectric.buildService(DownloadPatchService.class, start).create().startCommand(0, 1).get();
        ShadowDownloadManager dm = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // The queued request must fetch exactly the URL the check passed in patchPath.
        assertEquals(url, shadowOf(dm.getRequest(service.downloadId)).getUri().toString());

        // The system's download: the served file lands where the request put it, marked successful.
        File target = new File(DownloadPatchService.PATCH_FILE_PATH);
        // The shadow download manager writes no file, so the test fetches the URL from the test
        // server itself and writes it to the target path.
        target.getParentFile().mkdirs();
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        shadowOf(dm.getRequest(service.downloadId)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // AndFix patches only on API 11-20 (PatchSupportHelper): the device here is one of those.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        // The key is the value of DownloadManager.EXTRA_DOWNLOAD_ID, and the id matches the
        // service's request, so the completion handling picks it up.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra("extra_download_id", service.downloadId));
        // The stored version changes only after the patch is added, so this waits for the
        // background work to finish.
        waitFor(() -> "1.0.10".equals(PrefsUtils.getString2(app, "aptch_version", null)));
        assertEquals("1.0.10", AppConfig.version);
        assertFalse("the patch file is removed once added", target.exists());
    }

    /**
     * An EventBus subscriber that keeps the last DownloadEvent it received; its handler must be
     * public for EventBus to call it.
     */
    public static final class Catcher {
        DownloadEvent event;

        @Subscribe
        public void on(DownloadEvent e) {
            event = e;
        }
    }

    @Test
    public void apkDownloadCompleteBecomesDownloadEvent() {
        Catcher catcher = new Catcher();
        EventBus.getDefault().register(catcher);
        try {
            DownloadCompleteReceiver receiver = new DownloadCompleteReceiver();
            // An intent without the download-complete action must post nothing.
            receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent());
            assertEquals(null, catcher.event);
            // The id value is arbitrary; only the action and extra matter to the receiver.
            Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra("extra_download_id", 7L);
            receiver.onReceive(RuntimeEnvironment.getApplication(), done);
            assertNotNull(catcher.event);
            // The event carries the very intent that was received, not a copy.
            assertSame(done, catcher.event.intent);
        } finally {
            // Unregisters so the default bus does not keep this catcher for later tests.
            EventBus.getDefault().unregister(catcher);
        }
    }
}
