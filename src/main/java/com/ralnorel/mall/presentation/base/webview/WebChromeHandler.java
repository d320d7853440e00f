/*
 * Replaces the WebView's default JavaScript alert, confirm and prompt dialogs with native
 * AlertDialogs whose buttons resolve the page's pending JsResult through small listener classes.
 * Each handler returns true to claim the dialog, so the result must be resolved or the page's
 * script stays waiting; if showing the dialog throws, the handler resolves it directly. It also
 * hides the loading dialog once progress reaches 90 and uses the page title when the activity has
 * none.
 */
package com.ralnorel.mall.presentation.base.webview;

import android.app.AlertDialog;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import com.ralnorel.mall.data.helper.StringUtils;
import com.ralnorel.mall.data.helper.log.Logger;
import com.ralnorel.mall.data.nav.LoadingDialog;

final class WebChromeHandler extends WebChromeClient {
    final BaseWebViewActivity activity;

    WebChromeHandler(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override public final boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new AlertOkListener(this, result));
        // The dialog is not cancelable, so it can only close through a button that resolves the
        // result.
        builder.setCancelable(false);
        builder.create();

        try {
            builder.show();
        } catch (Exception e) {
            Logger.forTag(BaseWebViewActivity.TAG).error(e.toString(), new Object[0]);
            // Confirming unblocks the page even though no dialog appeared.
            result.confirm();
        }
        return true;
    }

    @Override public final boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new ConfirmOkListener(this, result));
        builder.setNeutralButton(android.R.string.cancel, new ConfirmCancelListener(this, result));
        builder.setCancelable(false);
        builder.create();
        try {
            builder.show();
        } catch (Exception e) {
            Logger.forTag(BaseWebViewActivity.TAG).error(e.toString(), new Object[0]);
            // A dialog that fails to show counts as declining, so confirm returns false.
            result.cancel();
        }
        return true;
    }

    @Override public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                              final JsPromptResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("提示");
        builder.setMessage(message);
        final EditText input = new EditText(view.getContext());
        // Prefills the page's default answer; PromptOkListener reads the field when OK is pressed.
        input.setText(defaultValue);
        builder.setView(input);
        builder.setPositiveButton(android.R.string.ok, new PromptOkListener(this, result, input));
        builder.setNeutralButton(android.R.string.cancel, new PromptCancelListener(this, result));
        builder.setCancelable(false);
        builder.create();

        try {
            builder.show();
        } catch (Exception e) {
            Logger.forTag(BaseWebViewActivity.TAG).error(e.toString(), new Object[0]);
            result.cancel();
        }
        return true;
    }

    @Override public final void onProgressChanged(WebView view, int progress) {
        // For example, progress 85 leaves the loading dialog up and 90 hides it, ahead of the
        // delayed hide after the page finishes.
        if (progress >= 90) {
            LoadingDialog.setLoading(activity, false);
        }
    }

    @Override public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The page's own title shows in the title bar only when the intent supplied no title.
        if (StringUtils.isEmpty(activity.title)) {
            activity.titleBar.setTitle(title);
        }
    }
}
