/*
 * Covers the settings area reached from the mine tab: logout, the menu with its brand-only safety
 * centre, setting and resetting the six-digit pay password, the about page with its agreement, and
 * feedback with photos. Helpers chain the screens through mine, settings and safe. withdrawWith
 * carries out a withdrawal to show that a reset password is accepted. Gateway holds the data the
 * app talks to: reset and seed change or read it, and lastSmsCode reads the code it sent. user
 * parses the stored user_bean so that nested fields can be checked.
 */
package com.caltelio.apartmentsabc.views.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.views.WebViewCompanyActivity;
import com.caltelio.apartmentsabc.views.detail.WithDrawalDetailActivity;
import com.caltelio.apartmentsabc.views.login.LoginActivity;
import com.caltelio.apartmentsabc.views.main.MessageSettingActivity;
import com.caltelio.apartmentsabc.views.main.fragment.MineFragment;
import com.caltelio.apartmentsabc.views.mine.AssetsActivity;
import com.caltelio.apartmentsabc.views.mine.WithDrawalActivity;

import gateway.Gateway;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void logoutForgetsTheUserUnbindsPushAndOpensLogin() {
        SettingActivity settings = settings(Flow.loginBrand());
        // The brand login binds the push account, so it is checked as bound before logout, to
        // contrast with the null after.
        assertEquals("10001", PushServiceFactory.getCloudPushService().getBoundAccount());
        Flow.click(settings, R.id.tv_settting_logout);
        LoginActivity login = Flow.next(settings);
        // Logout leaves user_bean as the empty string and the push service with no bound account.
        assertEquals("", SpHelper.get(login, "user_bean", "").toString());
        assertNull(PushServiceFactory.getCloudPushService().getBoundAccount());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsMenuShowsTheSafetyCentreToTheBrandOnly() {
        SettingActivity settings = settings(Flow.loginBrand());
        assertEquals("设置", Flow.text(settings, R.id.tv_include_title));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_setting_safe).getVisibility());
        Flow.click(settings, R.id.ll_setting_safe);
        SafeCenterActivity safe = Flow.next(settings);
        assertEquals("安全中心", Flow.text(safe, R.id.tv_include_title));
        Flow.click(settings, R.id.ll_setting_message);
        MessageSettingActivity message = Flow.next(settings);
        assertEquals("消息设置", Flow.text(message, R.id.tv_include_title));
        // A steward login opens a settings screen where the safety-centre row is hidden.
        assertEquals(View.GONE, settings(Flow.loginSteward()).findViewById(R.id.ll_setting_safe).getVisibility());
    }

    @Test
    public void aKeyPressedAfterTheSixthDigitOpensTheConfirmationOnce() {
        SafeCenterActivity safe = safe(brandWithoutPayPwd());
        Flow.click(safe, R.id.ll_help_feeback);
        SetPayPswActivity first = Flow.next(safe);
        // Seven digits are entered. The screen acts once the sixth arrives, and the seventh key
        // must not start a second screen.
        Flow.password(first.findViewById(R.id.pv_set), "1357900");
        // The first read returns the one started activity and the second returns null, which
        // proves exactly one was started.
        assertNotNull(shadowOf(first).getNextStartedActivity());
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void firstPayPasswordMustBeTypedTwiceAlike() {
        SafeCenterActivity safe = safe(brandWithoutPayPwd());
        Flow.click(safe, R.id.ll_help_feeback);
        SetPayPswActivity first = Flow.next(safe);
        assertEquals("为帐号 138*********001", Flow.text(first, R.id.tv_set_pay_account));
        Flow.password(first.findViewById(R.id.pv_set), "135790");
        SetPayPsw2Activity second = Flow.next(first);
        assertEquals("请再次输入支付密码", Flow.text(second, R.id.tv_set_pay_account));
        // A second entry that differs shows the mismatch toast and goes back to a new first-entry
        // screen, which Flow.next picks up.
        Flow.password(second.findViewById(R.id.pv_set), "135791");
        assertEquals("两次密码输入不一致", Flow.toast());
        first = Flow.next(second);
        Flow.password(first.findViewById(R.id.pv_set), "135790");
        second = Flow.next(first);
        Flow.password(second.findViewById(R.id.pv_set), "135790");
        assertEquals("设置成功", Flow.toast());
        assertTrue(second.isFinishing());
        // A successful match marks features.hasPayPwd in the stored user.
        assertTrue(user(safe).getJSONObject("features").getBooleanValue("hasPayPwd"));
        Flow.click(safe, R.id.ll_help_feeback);
        // Now that a pay password exists, the same row starts the identity check for a reset
        // instead of the set screen.
        assertEquals(Check1Activity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetPayPasswordChecksTheIdAndTheSmsCode() {
        Activity main = Flow.loginBrand();
        SafeCenterActivity safe = safe(main);
        Flow.click(safe, R.id.ll_help_feeback);
        Check1Activity check1 = Flow.next(safe);
        assertEquals("填写 *品牌的身份证号", Flow.text(check1, R.id.tv_check1_account));
        // A 17-digit ID keeps the next button disabled. An 18-digit one enables it but must still
        // match the real-name record.
        Flow.type(check1, R.id.edt_check1_id, "11010119800101001");
        assertFalse(check1.findViewById(R.id.btn_check1_next).isEnabled());
        Flow.type(check1, R.id.edt_check1_id, "110101198001010012");
        Flow.click(check1, R.id.btn_check1_next);
        assertEquals("身份证号与实名信息不一致", Flow.toast());
        Flow.type(check1, R.id.edt_check1_id, "110101198001010011");
        Flow.click(check1, R.id.btn_check1_next);
        Check2Activity check2 = Flow.next(check1);
        assertEquals("13800000001", Flow.text(check2, R.id.tv_check2_phone));
        Flow.click(check2, R.id.tv_check2_send);
        assertEquals("发送成功", Flow.toast());
        String code = Gateway.lastSmsCode("13800000001");
        // The wrong code is chosen so it can never equal the one sent: 111111 if the sent code is
        // 000000, and 000000 otherwise.
        Flow.type(check2, R.id.edt_check2_code, code.equals("000000") ? "111111" : "000000");
        Flow.click(check2, R.id.btn_check2_sure);
        assertEquals("验证码错误", Flow.toast());
        Flow.type(check2, R.id.edt_check2_code, code);
        Flow.click(check2, R.id.btn_check2_sure);
        SetPayPswActivity first = Flow.next(check2);
        Flow.password(first.findViewById(R.id.pv_set), "246810");
        SetPayPsw2Activity second = Flow.next(first);
        Flow.password(second.findViewById(R.id.pv_set), "246810");
        assertEquals("修改成功", Flow.toast());
        // After the change, the update_pwd value is left as the empty string.
        assertEquals("", SpHelper.get(second, "update_pwd", "").toString());
        // The new password confirms a withdrawal, and that must open the withdrawal detail screen.
        assertTrue(withdrawWith(main, "246810") instanceof WithDrawalDetailActivity);
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreement() {
        SettingActivity settings = settings(Flow.loginSteward());
        Flow.click(settings, R.id.ll_setting_about);
        AboutActivity about = Flow.next(settings);
        // The version label must read exactly v1.1.2.
        assertEquals("v1.1.2", Flow.text(about, R.id.tv_about_version));
        Flow.click(about, R.id.tv_about_xieyi);
        WebViewCompanyActivity web = Flow.next(about);
        assertEquals("http://127.0.0.1:8080/files/agreement.html",
                shadowOf((WebView) web.findViewById(R.id.wv_company)).getLastLoadedUrl());
    }

    @Test
    public void feedbackNeedsATextAndSendsItWithThePhotos() {
        Activity main = Flow.loginSteward();
        Flow.click(mine(main).findViewById(R.id.ll_mine_help));
        HelpCenterActivity help = Flow.next(main);
        Flow.click(help, R.id.ll_help_feeback);
        FeebackActivity feedback = Flow.next(help);
        // Submitting before any text is typed is refused with the prompt toast.
        Flow.click(feedback, R.id.btn_add_bank_next);
        assertEquals("请您具体描述您所遇到的问题或者建议", Flow.toast());

        // Permissions are granted first, so tapping the first grid cell goes straight to picking
        // images.
        shadowOf(feedback.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView grid = feedback.findViewById(R.id.gv_feekback_photo);
        grid.performItemClick(null, 0, 0);
        Flow.images(feedback, "a.png", "b.png");
        // The photo counter must reach 2 of 3 once both picked images are attached, and the test
        // waits for that.
        Flow.until(() -> Flow.text(feedback, R.id.et_feekback_photo_number).equals("(2/3  选填)"));
        Flow.type(feedback, R.id.edt_feeback, "门锁经常打不开");
        Flow.click(feedback, R.id.btn_add_bank_next);
        Flow.until(() -> "提交成功".equals(Flow.toast()));
        assertTrue(feedback.isFinishing());
        // The sent feedback is read back as the first suggestion in the gateway's setting data.
        JSONObject sent = Gateway.seed("setting").getJSONArray("suggestions").getJSONObject(0);
        assertEquals("门锁经常打不开", sent.getString("content"));
        // The two uploads may finish in either order, so both orders of the comma-joined URLs are
        // accepted.
        assertTrue(sent.getString("imgUrls").matches("http://\\S+_a.png,http://\\S+_b.png|http://\\S+_b.png,http://\\S+_a.png"));
    }

    // The seed brand manager before a pay password was set.
    private static Activity brandWithoutPayPwd() {
        // Resetting first means the edit applies to fresh seed data. The login below is expected
        // to be that first seeded user.
        Gateway.reset();
        Gateway.seed("login").getJSONArray("users").getJSONObject(0).getJSONObject("features").put("hasPayPwd", false);
        return Flow.login("13800000001");
    }

    private static View mine(Activity main) {
        return Flow.fragment(main, MineFragment.class).getView();
    }

    private static SettingActivity settings(Activity main) {
        // This relies on MineFragment already being shown in main.
        Flow.click(mine(main).findViewById(R.id.ll_mine_setting));
        return Flow.next(main);
    }

    private static SafeCenterActivity safe(Activity main) {
        SettingActivity settings = settings(main);
        // Only a brand login shows this row, so safe needs a brand account.
        Flow.click(settings, R.id.ll_setting_safe);
        return Flow.next(settings);
    }

    // Withdraws 1500 from the assets screen, confirming with the pay password; answers the screen opened next.
    private static Activity withdrawWith(Activity main, String pwd) {
        AssetsActivity assets = Flow.menu(Flow.dashboard(main), "项目资产");
        Flow.click(assets, R.id.ll_balance_ti);
        WithDrawalActivity withdraw = Flow.next(assets);
        // The amount to withdraw is 1500.
        Flow.type(withdraw, R.id.withdrawal_input_edit, "1500");
        Flow.click(withdraw, R.id.withdrawal_confirm);
        // The pay password is entered into the password view inside the confirmation popup.
        Flow.password(Flow.popup().findViewById(R.id.pv_popu), pwd);
        return Flow.next(withdraw);
    }

    private static JSONObject user(Activity a) {
        // The stored user is parsed as JSON so nested fields such as features.hasPayPwd can be
        // read.
        return JSONObject.parseObject(SpHelper.get(a, "user_bean", "").toString());
    }
}
