/*
 * Downloads an update APK with the system DownloadManager and opens the installer when a matching
 * DownloadEvent arrives on EventBus. attachView registers the presenter and keeps the view for
 * failure toasts. start enqueues the download and remembers its id, and onDownloadEvent acts only
 * on that id. destroy unregisters and drops the view, after which resume does nothing.
 */
package com.ralnorel.mall.presentation.modules.launch.presenter;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.presentation.modules.launch.event.DownloadEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Downloads the new APK with the system DownloadManager and opens the installer when
 * launch/receiver/DownloadCompleteReceiver reports it finished (DownloadEvent).
 */
public class DownloadPresenter {
    static final String APK_MIME = "application/vnd.android.package-archive";

    final Activity activity;
    SplashView view;
    /** Hide the download progress once the download has finished. */
    public boolean dismissOnFinish;
    /**
     * -1 means nothing was enqueued; it stays -1 if enqueue throws.
     */
    public long downloadId = -1;
    boolean forced;

    public DownloadPresenter(Activity activity) {
        this.activity = activity;
    }

    public void attachView(SplashView view) {
        this.view = view;
        // This check keeps repeated attachView calls from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** Starts the download of url; a forced update keeps the progress up until it is installed. */
    public void start(boolean forced, String url) {
        this.forced = forced;
        try {
            DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(APK_MIME);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "update.apk");
            downloadId = manager.enqueue(request);
            // The dialog shows for a forced update, or when dismissOnFinish was set before start;
            // it is hidden later only if dismissOnFinish is true.
            if (forced || dismissOnFinish) {
                LoadingDialogUtil.showLoading(activity, "正在下载...");
            }
        } catch (Exception e) {
            // A request that fails to build or enqueue, for example a URL that is not HTTP or
            // HTTPS, ends here.
            if (view != null) view.showToast("下载失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(DownloadEvent event) {
        long id = event.intent == null ? -1 : event.intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        // Other downloads are ignored: with downloadId 42, a broadcast for id 17 returns here. A
        // missing intent or extra gives -1, which never proceeds.
        if (id != downloadId || id == -1) return;
        if (dismissOnFinish) {
            LoadingDialogUtil.dismissLoading();
        }
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri apk = manager.getUriForDownloadedFile(id);
        // A null URI means the manager has no successfully downloaded file for this id.
        if (apk == null) {
            if (view != null) view.showToast("下载失败");
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(apk, APK_MIME);
        // NEW_TASK lets the start work from any context, and the read grant lets the installer
        // open the content URI.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(install);
    }

    public void resume() {
        // Re-registering needs a view, so once destroy has cleared it, resume does nothing.
        if (view != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        view = null;
    }
}
