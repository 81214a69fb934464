/*
 * Robolectric tests for password login, login by SMS code and the agreement link. Each test starts
 * a fresh login screen after Gateway.reset. The password test checks the validation order: phone
 * format first, then password length, then the server's answer. After a successful login the tests
 * check what is saved through SpHelper and that MainActivity starts.
 */
package com.caltelio.apartmentsabc.views.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.Flow;
import com.caltelio.apartmentsabc.R;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.views.WebViewCompanyActivity;
import com.caltelio.apartmentsabc.views.main.MainActivity;

import gateway.Gateway;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * A new login screen is created by setUp before each test.
     */
    private LoginActivity login;

    @Before
    public void setUp() {
        // The reset happens before the activity starts, so the screen loads against the reset
        // data.
        Gateway.reset();
        login = Flow.start(LoginActivity.class, null);
    }

    @Test
    public void passwordLoginChecksThenOpensTheFourTabs() {
        Flow.type(login, R.id.edt_login_acount, "1380000");
        Flow.type(login, R.id.edt_login_psw, "123456");
        Flow.click(login, R.id.btn_login);
        // A seven-digit number is refused as a phone number before the password is looked at.
        assertEquals("请填写正确手机号", Flow.toast());
        Flow.type(login, R.id.edt_login_acount, "13800000002");
        Flow.type(login, R.id.edt_login_psw, "123");
        Flow.click(login, R.id.btn_login);
        // A three-character password is refused locally, before any request is sent.
        assertEquals("请填写正确密码", Flow.toast());
        Flow.type(login, R.id.edt_login_psw, "654321");
        Flow.click(login, R.id.btn_login);
        assertEquals("账号或密码错误", Flow.toast());

        Flow.type(login, R.id.edt_login_psw, "123456");
        Flow.click(login, R.id.btn_login);
        assertEquals("登录成功", Flow.toast());
        // A successful login saves the user under "user_bean"; the check only looks for the user's
        // display name in the saved text.
        assertTrue(SpHelper.get(login, "user_bean", "").toString().contains("李管家"));
        MainActivity main = Flow.next(login);
        assertEquals(4, ((ViewPager) main.findViewById(R.id.apartment_main_view_pager)).getAdapter().getCount());
        // The tab layout's first child holds the tab views, so its four children match the pager's
        // four pages.
        assertEquals(4, ((ViewGroup) ((ViewGroup) main.findViewById(R.id.apartment_main_tab_layout)).getChildAt(0)).getChildCount());
    }

    @Test
    public void aPasswordLoginKeepsTheMobileButNotThePassword() {
        Flow.type(login, R.id.edt_login_acount, "13800000002");
        Flow.type(login, R.id.edt_login_psw, "123456");
        Flow.click(login, R.id.btn_login);
        assertEquals("13800000002", SpHelper.get(login, "login_user", ""));
        // The password key is read back as the empty default, so no password is kept after login.
        assertEquals("", SpHelper.get(login, "login_pwd", ""));
    }

    @Test
    public void codeLoginSendsACodeAndChecksIt() throws Exception {
        Flow.click(login, R.id.tv_login_change);
        LoginByCodeActivity byCode = Flow.next(login);
        Flow.type(byCode, R.id.edt_login_phone, "13800000001");
        Flow.click(byCode, R.id.tv_login_getcode);
        assertEquals("已发送", Flow.toast());
        // The short real sleep lets the countdown start and Await.idle runs the queued work, so
        // the button shows the countdown text instead of its label.
        Thread.sleep(50);
        Await.idle();
        assertTrue(Flow.text(byCode, R.id.tv_login_getcode).endsWith("秒后重新获取"));

        // Whatever code Gateway sent, this picks one that differs from it, so the wrong-code case
        // is the same on every run.
        Flow.type(byCode, R.id.edt_login_code, "000000".equals(Gateway.lastSmsCode("13800000001")) ? "111111" : "000000");
        Flow.click(byCode, R.id.btn_login_code);
        assertEquals("验证码错误", Flow.toast());
        Flow.type(byCode, R.id.edt_login_code, Gateway.lastSmsCode("13800000001"));
        Flow.click(byCode, R.id.btn_login_code);
        assertEquals("登录成功", Flow.toast());
        assertEquals(MainActivity.class, Flow.next(byCode).getClass());
    }

    @Test
    public void agreementLinkOpensTheAgreementPage() {
        Flow.click(login, R.id.tv_login_xieyi);
        Activity web = Flow.next(login);
        assertEquals(WebViewCompanyActivity.class, web.getClass());
        // The expected URL is read from the "login" seed, so the test follows the seed rather than
        // a fixed address.
        assertEquals(Gateway.seed("login").getJSONObject("agreement").getString("agreementUrl"),
                shadowOf((WebView) web.findViewById(R.id.wv_company)).getLastLoadedUrl());
    }
}
