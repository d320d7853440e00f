/*
 * Robolectric tests of registration and of the address screen that completes it. Step one runs in
 * RegisterActivity: phone, an SMS code read from the server, and an invite code. Step two runs in
 * AddressRegisterActivity, driven through AddressRegisterTestAccess: region picker, place from the
 * map, shop fields, submit. registerStepTwo does step two and returns the MainActivity intent. The
 * main test then checks the new user's welcome popup and that it shows only once. Other tests
 * cover the customer-service call and an address submit that carries only a token. poi builds the
 * map result posted on EventBus.
 */
package com.ralnorel.mall.presentation.modules.login;

import com.ralnorel.mall.TestBackend;
import static com.ralnorel.mall.presentation.AppSteps.tap;
import static com.ralnorel.mall.presentation.base.TestSupport.className;
import static com.ralnorel.mall.presentation.base.TestSupport.nextStarted;
import static com.ralnorel.mall.presentation.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.amap.api.services.core.PoiItem;
import com.ralnorel.mall.data.model.RegisterModel;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.modules.main.MainActivity;
import com.ralnorel.mall.presentation.modules.map.AddressRegisterActivity;
import com.ralnorel.mall.presentation.modules.map.AddressRegisterTestAccess;
import com.ralnorel.mall.server.MallServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {

    @Test
    public void registerStepOneThenStepTwoOpensMain() {
        MallServer server = TestBackend.start();
        // from the login screen's register link
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        com.ralnorel.mall.presentation.base.TestSupport.pause();
        // labelled finds the view that shows the given label under the login screen's root.
        tap(com.ralnorel.mall.presentation.base.TestSupport.labelled(login.binding.getRoot(), "注册新账号"));
        Intent register = nextStarted(login);
        assertEquals(RegisterActivity.class.getName(), className(register));
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class, register).setup().get();
        a.binding.mobileInput.setText("13900000011");
        tap(a.binding.checkCodeBinding.sendCodeButton);
        // The countdown text shows that the code request was accepted.
        waitFor(() -> a.binding.checkCodeBinding.sendCodeButton.getText().toString().endsWith("s)重新获取"));
        a.binding.checkCodeBinding.codeEdit.setText(server.lastCode("13900000011"));
        // The register button stays disabled until an invite code is entered, even with phone and
        // code filled.
        assertFalse("no invite code yet", a.binding.registerButton.isEnabled());
        a.binding.inviteCodeInput.setText("8888");
        assertTrue(a.binding.registerButton.isEnabled());
        com.ralnorel.mall.presentation.base.TestSupport.pause();
        tap(a.binding.registerButton);
        Intent next = nextStarted(a);
        assertEquals(AddressRegisterActivity.class.getName(), className(next));
        // Step one hands its data to step two as a parcelable RegisterModel that carries the phone
        // number.
        RegisterModel model = next.getParcelableExtra("registerModel");
        assertEquals("13900000011", model.mobile);
        Intent main = registerStepTwo(next);

        // a new user's home shows the welcome popup once: its tap closes it, reports it seen and opens the personal tab
        com.ralnorel.mall.data.helper.PrefsUtils.putBoolean(a, "isNotFirstOpenLiangdou", true);   // no bobbing bean hint
        // Built from the intent step two started, so main opens as a newly registered user.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Several dialogs can show; only the welcome popup has content_iv, so the wait checks for
        // it and not just for any dialog.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog
                .getLatestDialog().isShowing() && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.ralnorel.mall.R.id.content_iv) != null);
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.ralnorel.mall.presentation.base.TestSupport.later();
        com.ralnorel.mall.presentation.AppSteps.tap(popup.findViewById(com.ralnorel.mall.R.id.content_iv));
        // Tapping the popup's image closes it and switches to the personal tab.
        assertFalse(popup.isShowing());
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("personal") != null
                && home.getSupportFragmentManager().findFragmentByTag("personal").isVisible());
        // reported: the next start shows none
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The category label means the second MainActivity has finished loading home.
        waitFor(() -> com.ralnorel.mall.presentation.base.TestSupport.shows(again.findViewById(com.ralnorel.mall.R.id.main_flayout_container), "全部分类"));
        com.ralnorel.mall.presentation.base.TestSupport.later();
        waitFor(() -> true);   // the answers that came meanwhile are handled
        // No welcome popup may be showing, checked over every dialog shown during the test.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing() && d.findViewById(com.ralnorel.mall.R.id.content_iv) != null);
        }
    }

    @Test
    public void customerServiceDialsTheServicePhone() {
        TestBackend.start();
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The service number comes from the backend, so the test waits until AppConfig holds it.
        waitFor(() -> "400-800-1234".equals(AppConfig.servicePhone));
        com.ralnorel.mall.presentation.base.TestSupport.pause();
        tap(com.ralnorel.mall.presentation.base.TestSupport.labelled(a.binding.getRoot(), "联系客服"));
        tap(com.ralnorel.mall.presentation.base.TestSupport.labelled(
                com.ralnorel.mall.presentation.base.TestSupport.dialogWith("400-800-1234"), "拨打"));
        Intent call = shadowOf(a).getNextStartedActivity();
        // The call is started with a tel: URI holding the service number.
        assertEquals("tel:400-800-1234", call.getDataString());
    }

    @Test
    public void needAddressPathFromLoginSubmitsWithoutCrashing() {
        TestBackend.start();
        // What LoginResultCallback sends when the answer says need_address=YES: a token, no model.
        Intent intent = new Intent(com.ralnorel.mall.presentation.base.TestSupport.app(), AddressRegisterActivity.class)
                .putExtra("add", true).putExtra("token", "t-need-address").putExtra("register", true);
        // Built from a token-only intent with no RegisterModel, the path the first line of the
        // test's own comment describes.
        AddressRegisterActivity a = Robolectric.buildActivity(AddressRegisterActivity.class, intent).setup().get();
        // The city list loads after the screen opens, so picking waits for it.
        waitFor(() -> AddressRegisterTestAccess.cityCount(a) > 0);
        AddressRegisterTestAccess.pick(a, "广东省");
        AddressRegisterTestAccess.pick(a, "深圳市");
        // The POI is posted on EventBus as the map's chosen place, matching the region just
        // picked.
        EventBus.getDefault().post(poi());
        AddressRegisterTestAccess.fill(a, "赵六", "赵六粮油店", "科技园1号");
        AddressRegisterTestAccess.submit(a);
        // The stand-in knows no pending registration here: its refusal shows and loading closes.
        waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // After the refusal the address screen stays open.
        assertFalse(a.isFinishing());
    }

    /**
     * Province, city and district are set to agree with the region the test picks.
     */
    private static PoiItem poi() {
        PoiItem poi = new PoiItem("p1", new com.amap.api.services.core.LatLonPoint(22.54, 114.06), "市民中心", "福田区福中三路");
        poi.setProvinceName("广东省");
        poi.setCityName("深圳市");
        poi.setAdName("福田区");
        poi.setCityCode("0755");
        return poi;
    }

    /**
     * Step two: region (a city first picked in one province, then the province changed), the shop's place found on
     * the map, shop and address, then register; main opens with a token.
     */
    private static Intent registerStepTwo(Intent intent) {
        AddressRegisterActivity a = Robolectric.buildActivity(AddressRegisterActivity.class, intent).setup().get();
        // Both the picker dialog and the city list must be ready before the first pick.
        waitFor(() -> a.dialog != null && AddressRegisterTestAccess.cityCount(a) > 0);
        AddressRegisterTestAccess.pick(a, "北京市");
        AddressRegisterTestAccess.pick(a, "北京市");
        // The region reads "province - city"; picking 北京市 twice fills both levels.
        assertEquals("北京市 - 北京市", AddressRegisterTestAccess.region(a));
        // Going back to the province tab and choosing another province must replace the whole
        // region, not keep the old city.
        AddressRegisterTestAccess.provinceTab(a);
        AddressRegisterTestAccess.pick(a, "广东省");
        AddressRegisterTestAccess.pick(a, "深圳市");
        assertEquals("广东省 - 深圳市", AddressRegisterTestAccess.region(a));
        // The place field is filled from the map for the chosen city.
        assertEquals("深圳市民中心", AddressRegisterTestAccess.placeFromMap(a));
        AddressRegisterTestAccess.fill(a, "赵六", "赵六粮油店", "科技园1号");
        AddressRegisterTestAccess.submit(a);
        Intent main = nextStarted(a);
        assertEquals(MainActivity.class.getName(), className(main));
        // Registration stores a token in AppConfig before main opens.
        assertFalse(AppConfig.token.isEmpty());
        return main;
    }
}
