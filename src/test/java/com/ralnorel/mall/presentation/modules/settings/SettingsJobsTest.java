/*
 * Tests the settings screens against the backend that loggedIn returns, reading server state back
 * rather than trusting the UI. options(a) fetches the current OptionModel through the activity's
 * own dependencies, so the toggle tests compare against whatever the backend held at the start.
 * The update tests set AppConfig.versionCode before building the main settings screen, which
 * decides between a toast and the update dialog. The logout test checks the token, the cart, the
 * finishing screens and the backend session. The show-images test reopens a store page through
 * storeImage after each toggle to see whether the product picture was loaded.
 */
package com.ralnorel.mall.presentation.modules.settings;

import static com.ralnorel.mall.presentation.base.TestSupport.className;
import static com.ralnorel.mall.presentation.base.TestSupport.loggedIn;
import static com.ralnorel.mall.presentation.base.TestSupport.nextStarted;
import static com.ralnorel.mall.presentation.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.AppSteps;
import com.ralnorel.mall.presentation.modules.store.StoreActivity;

import com.ralnorel.mall.data.model.OptionModel;
import com.ralnorel.mall.data.model.ProductModel;
import com.ralnorel.mall.presentation.base.TestSupport;
import com.ralnorel.mall.presentation.modules.shopcart.manager.ShopcartManager;
import com.ralnorel.mall.server.MallServer;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Test
    public void systemTogglesLoadAndEachSavesItsOwnOption() {
        loggedIn("13800000001");
        SettingSystemActivity a = Robolectric.buildActivity(SettingSystemActivity.class).setup().visible().get();
        // Snapshot taken once, while every later options(a) call fetches again, so each save is
        // checked against the starting values.
        OptionModel before = options(a);
        // The toggles are filled in asynchronously, so the test waits until both match the backend
        // before tapping.
        waitFor(() -> a.binding.showImageToggle.toggleOn == before.isShow_img()
                && a.binding.promptSoundToggle.toggleOn == before.isPrompt_sound());
        // The prompt-sound toggle saves prompt_sound and leaves show_img alone.
        AppSteps.tap(a.binding.promptSoundToggle);
        // Saving is asynchronous, and the comparison is against the snapshot, so the test holds
        // whichever value the backend started with.
        waitFor(() -> options(a).isPrompt_sound() != before.isPrompt_sound());
        // The value is fetched again to prove the prompt-sound save left show_img as it was.
        assertEquals(before.isShow_img(), options(a).isShow_img());
        AppSteps.tap(a.binding.showImageToggle);
        // This toggle is checked through the global AppConfig.showImage, which is what the store
        // page reads later.
        waitFor(() -> AppConfig.showImage != before.isShow_img());
    }

    @Test
    public void settingsRowsCheckForUpdatesAndOpenAccountAndSystem() {
        loggedIn("13800000001");
        // With versionCode 2 the manual check ends in the up-to-date toast, while the next test's
        // 1 and 0 get the update dialog.
        AppConfig.versionCode = 2;
        SettingsMainActivity a = Robolectric.buildActivity(SettingsMainActivity.class).setup().visible().get();
        AppSteps.tap(TestSupport.labelled(a.binding.getRoot(), "检查更新"));
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("当前版本为最新版本"));
        // the other rows open the account and the system settings
        String[] rows = {"账户管理", "系统设置"};
        Class<?>[] screens = {SettingsAccountActivity.class, SettingSystemActivity.class};
        // rows and screens are parallel arrays: tapping rows[k] must start screens[k].
        for (int k = 0; k < rows.length; k++) {
            AppSteps.forgetTaps();
            AppSteps.tap(TestSupport.labelled(a.binding.getRoot(), rows[k]));
            assertEquals(screens[k].getName(), className(nextStarted(a)));
        }
    }

    @Test
    public void updateRowOffersTheNewVersionAndDownloadsItThroughDownloadManager() {
        MallServer server = loggedIn("13800000001");
        AppConfig.versionCode = 1;   // behind the latest version
        SettingsMainActivity a = Robolectric.buildActivity(SettingsMainActivity.class).setup().visible().get();
        View root = a.binding.getRoot();
        AppSteps.tap(TestSupport.labelled(root, "检查更新"));
        AppSteps.tap(TestSupport.labelled(TestSupport.dialogWith("更新提示"), "立即更新"));
        DownloadManager dm = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download URL is the server's base URL plus the apk path. downloadId, kept by the
        // presenter, names the request that was enqueued.
        assertEquals(server.baseUrl() + "/download/mall-1.1.0.apk",
                shadowOf(shadowOf(dm).getRequest(a.presenter.downloadId)).getUri().toString());

        // Below the minimum version the manual check offers the same dismissible dialog.
        AppConfig.versionCode = 0;
        TestSupport.pause();
        AppSteps.tap(TestSupport.labelled(root, "检查更新"));
        // The same dialog as above now offers "下次再说", which dismisses it without downloading.
        AppSteps.tap(TestSupport.labelled(TestSupport.dialogWith("更新提示"), "下次再说"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Still one request after the dismissal, so declining enqueued nothing new.
        assertEquals(1, shadowOf(dm).getRequestCount());
    }

    @Test
    public void logoutThroughItsSheetEndsTheSessionAndShowsLogin() {
        loggedIn("13800000001");
        // The token is kept so that it can be replayed after logout to ask the backend whether the
        // session really ended.
        String oldToken = AppConfig.token;
        ProductModel product = new ProductModel();
        product.sc_code = "S1";
        product.sic_code = "I1";
        // One cart entry makes the cart clearing on logout observable as a count of 0.
        ShopcartManager.addProduct(product);
        // A second screen that is not the one tapped. Its finishing shows that logout closes other
        // open screens too.
        SettingsAccountActivity other = Robolectric.buildActivity(SettingsAccountActivity.class).setup().get();
        SettingsMainActivity a = Robolectric.buildActivity(SettingsMainActivity.class).setup().visible().get();
        AppSteps.tap(TestSupport.labelled(a.binding.getRoot(), "退出登录"));
        AppSteps.tap(TestSupport.labelled(TestSupport.dialogWith("确认退出当前账号？"), "确定"));
        assertEquals(LoginActivity.class.getName(), className(nextStarted(a)));
        // Logout leaves an empty token rather than null.
        assertEquals("", AppConfig.token);
        assertEquals(0, ShopcartManager.getTotalCount());
        assertTrue(other.isFinishing() && a.isFinishing());
        // The backend ended the session: the old token no longer opens the account.
        AppConfig.token = oldToken;
        TestSupport.Result<com.ralnorel.mall.data.model.PersonalModel> r = new TestSupport.Result<>();
        // The load uses the restored old token, and a non-empty failure message shows the backend
        // rejected it.
        a.dependencies.loadPersonalInfo(a, r);
        assertFalse(TestSupport.failure(r).isEmpty());
        // Puts the token back to the empty value that logout left.
        AppConfig.token = "";
    }

    @Test
    public void showImagesToggleDecidesWhetherProductListsLoadPictures() {
        loggedIn("13800000001");
        SettingSystemActivity a = Robolectric.buildActivity(SettingSystemActivity.class).setup().visible().get();
        OptionModel options = options(a);
        waitFor(() -> a.binding.showImageToggle.toggleOn == options.isShow_img());
        // Two passes: the first flips away from the backend value and the second flips back, so
        // both states are checked whatever the start.
        for (boolean show : new boolean[] {!options.isShow_img(), options.isShow_img()}) {
            TestSupport.pause();
            AppSteps.tap(a.binding.showImageToggle);
            waitFor(() -> AppConfig.showImage == show);
            // A fresh store page is built on each pass, so it reads the AppConfig.showImage value
            // that was just set.
            android.widget.ImageView image = storeImage();
            // off: the placeholder only; on: the product's picture fetched from the backend
            waitFor(() -> image.getDrawable() != null && show != (shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.default_image));
        }
    }

    /** The picture view of the first product row on store S001's page. */
    private static android.widget.ImageView storeImage() {
        android.content.Intent intent = new android.content.Intent(TestSupport.app(), StoreActivity.class)
                .putExtra("sc_code", "S001").putExtra("minMoney", 50.0);
        View root = Robolectric.buildActivity(StoreActivity.class, intent).setup().get().getWindow().getDecorView();
        // Products load asynchronously, so the test waits until the named product's text view
        // exists.
        waitFor(() -> AppSteps.find(root, "金龙鱼大米") != null);
        View row = AppSteps.find(root, "金龙鱼大米");
        // Climbs from the product name's view through its parents until one contains goods_image,
        // which is that product's row.
        while (row.findViewById(R.id.goods_image) == null) {
            row = (View) row.getParent();
        }
        return (android.widget.ImageView) row.findViewById(R.id.goods_image);
    }

    /** The options as the backend holds them now. */
    private static OptionModel options(SettingSystemActivity a) {
        // TestSupport.call is handed the callback that loadOptions answers, and its result is cast
        // to OptionModel.
        return (OptionModel) TestSupport.call(c -> a.dependencies.loadOptions(a, c));
    }
}
