/*
 * Robolectric tests that drive the account screen from a logged-in user to visible results. Each
 * test builds SettingsAccountActivity through account(), which waits until the screen's personal
 * model has loaded, then taps rows and checks toasts, dialogs, started intents and the loaded
 * model. The WeChat test passes its union id through a system property, which tearDown clears
 * after every test. The avatar test walks the whole chain: it opens the picker dialog, answers the
 * chooser with a generated PNG, runs the crop screen on the intent it was given, then hands the
 * crop result back so the upload ends with headimgurl naming the uploaded file.
 */
package com.ralnorel.mall.presentation.modules.settings;

import static com.ralnorel.mall.presentation.AppSteps.tap;
import static com.ralnorel.mall.presentation.base.TestSupport.labelled;
import static com.ralnorel.mall.presentation.base.TestSupport.loggedIn;
import static com.ralnorel.mall.presentation.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnorel.mall.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The account screen: bind WeChat, change the avatar. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @After
    public void tearDown() {
        // System properties last for the whole JVM, so without this a union id set by one test
        // would still be there for the next.
        System.clearProperty("wechat.unionid");
    }

    private static SettingsAccountActivity account() {
        // setup() runs create, start and resume, and visible() attaches the window so taps reach
        // views. The wait makes later assertions see loaded account data rather than an empty
        // layout.
        SettingsAccountActivity a = Robolectric.buildActivity(SettingsAccountActivity.class).setup().visible().get();
        waitFor(() -> a.personalModel != null);
        return a;
    }

    /** The row that holds the given view: the part a tap on it reaches. */
    private static View row(View v) {
        // Goes up one level only, so it relies on the label or image sitting directly inside the
        // clickable row.
        return (View) v.getParent();
    }

    @Test
    public void bindWechatShowsTheNickname() {
        loggedIn("13800000002");
        SettingsAccountActivity a = account();
        TextView nickname = labelled(a.getWindow().getDecorView(), "绑定后可直接用微信登录，去绑定");
        // Pins the unbound-state text before the bind, so the nickname check below proves the text
        // changed.
        assertEquals("绑定后可直接用微信登录，去绑定", nickname.getText().toString());
        // Set before the tap because the bind flow runs on the tap. The expected nickname below
        // shares its last four characters with this id.
        System.setProperty("wechat.unionid", "wx-unionid-0202");
        tap(row(nickname));
        // The bind completes asynchronously, so the test waits for its success toast rather than
        // asserting straight after the tap.
        waitFor(() -> "微信绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("微信用户0202", nickname.getText().toString());
        // The last dialog shown while binding must be closed once the bind has succeeded.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // the address row opens the address list
        com.ralnorel.mall.presentation.AppSteps.forgetTaps();
        tap(labelled(a.getWindow().getDecorView(), "地址管理"));
        // getNextStartedActivity returns the oldest started intent not yet read, which is the one
        // the address row started.
        assertEquals(com.ralnorel.mall.presentation.modules.map.AddressManagerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void avatarFromGalleryIsCroppedUploadedAndShown() throws Exception {
        loggedIn("13800000001");
        // Mounts external storage so that the app's storage checks pass under Robolectric.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // Read once per process in the app; each Robolectric test has its own storage directory.
        AvatarUploader.externalDir = android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
        // The picker is pointed at the same per-test directory as the uploader, so both use this
        // test's storage.
        com.ralnorel.mall.data.helper.ImagePicker.storagePath = AvatarUploader.externalDir;
        SettingsAccountActivity a = account();
        // Tapping the avatar's row opens an options dialog, and the second tap picks the gallery
        // entry inside that dialog's window.
        tap(row(a.findViewById(R.id.avatar_image)));
        tap(labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选取"));
        // The chooser was started for a result, and this record keeps the intent that
        // receiveResult needs later to match the request.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        File picked = new File(a.getCacheDir(), "gallery.png");
        // A solid 200×200 bitmap saved as a full-quality PNG gives the crop screen a real image
        // file to decode.
        Bitmap bmp = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the chooser as if the user picked the file, passing its file Uri as the result
        // data.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent cropIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        // Robolectric does not launch started activities itself, so the crop screen is built here
        // from the exact intent the account screen sent.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().visible().get();
        // Advances the main looper clock by 300 ms, so anything the crop screen posts with up to
        // that delay runs before the taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        tap(crop.binding.rotateButton);
        tap(crop.binding.saveText);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The crop screen must have written a non-empty file at the path carried in its intent.
        assertTrue(new File(cropIntent.getStringExtra("path")).length() > 0);

        // Only the result code and the original crop intent reach the account screen, because no
        // data intent is passed.
        shadowOf(a).receiveResult(cropIntent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The upload is asynchronous, so the test waits until the model's URL ends with the
        // uploader's file name.
        waitFor(() -> a.personalModel.headimgurl != null
                && a.personalModel.headimgurl.endsWith("/" + AvatarUploader.fileName));
        // The stand-in now serves the uploaded picture under the URL the account holds.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(a.personalModel.headimgurl).openConnection()).getResponseCode());
    }
}
