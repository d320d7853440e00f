/*
 * Hosts a WebView that opens a URL and title taken from the launching intent. It wires in the
 * chrome client, page client, JavaScript bridge and download listener before the first load. The
 * webView, url and title fields are package-visible so those helpers read them directly: listeners
 * reload url, and the chrome handler shows the page title only when title is empty. Back presses
 * walk the WebView history before closing the activity, and url is saved to and restored from
 * instance state.
 */
package com.ralnorel.mall.presentation.base.webview;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.helper.NetworkUtils;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.data.nav.LoadingDialog;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.widget.TitleBar;

public class BaseWebViewActivity extends BaseActivity {
    final static String TAG = BaseWebViewActivity.class.getName();
    protected String url;
    protected String title;

    WebView webView;
    protected TitleBar titleBar;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        getWindow().setFormat(PixelFormat.RGBA_8888);
        if (getIntent() != null) {
            // Missing extras become empty strings, so url and title are non-null whenever an
            // intent is present.
            url = getIntent().getStringExtra("mUrl") == null ? "" : getIntent().getStringExtra("mUrl");
            title = getIntent().getStringExtra("mTitle") == null ? "" : getIntent().getStringExtra("mTitle");
        }

        // The fixed title set here is replaced by the intent title further down.
        titleBar = new TitleBar(this).setTitle("示例商城")
                .setBackActivity(this)
                .setOnBackListener(new BackButtonListener(this));

        webView = (WebView) findViewById(R.id.web_view);

        WebSettings webSettings = webView.getSettings();

        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebChromeClient(new WebChromeHandler(this));
        webView.setWebViewClient(new BaseWebViewClient(this));
        webView.addJavascriptInterface(new JsCallJavaInterface(this), "RalnorelJsBridge");
        webView.setDownloadListener(new WebDownloadListener(this));

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        titleBar.setTitle(title);
        if (!NetworkUtils.isConnected(getApplication())) {
            // When offline, nothing loads now; the retry dialog's listener loads url when it is
            // tapped.
            LoadingDialog.showRetry(this, new RetryListener(this));
        } else {
            webView.loadUrl(url);
        }
        Logger.log();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with history goes back a page, and back without history finishes the activity; both
        // return true so the key is consumed. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityTransitions.finishWithAnimation(this);
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        String url = state.getString("url");
        if (!TextUtils.isEmpty(url) && webView != null && webView != null) {
            // Posting queues the load on the WebView's thread to run after the current restore
            // work.
            webView.post(new LoadUrlTask(this, url));
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", url);
    }
}
