package com.caltelio.apartmentsabc.initmtop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.caltelio.apartmentsabc.Await;
import com.caltelio.apartmentsabc.params.GetAgreementUrlParams;
import com.caltelio.apartmentsabc.params.LoginParams;
import com.caltelio.apartmentsabc.tools.CacheUtils.SpHelper;
import com.caltelio.apartmentsabc.views.MyApplication;

import gateway.Gateway;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MtopFactoryTest {

  private final List<String> answers = new ArrayList<>();

  @Before
  public void setUp() {
    Gateway.reset();
  }

  @Test
  public void agreementUrlAndLogin() throws Exception {
    MtopFactory.sendRequest(new GetAgreementUrlParams(), callback());
    MtopFactory.sendRequest(login("13800000002", "654321"), callback());
    MtopFactory.sendRequest(login("13800000002", "123456"), callback());
    Await.idle();

    assertEquals(3, answers.size());
    assertEquals(Gateway.seed("login").getJSONObject("agreement").getString("agreementUrl"),
        new JSONObject(answers.get(0)).getString("agreementUrl"));
    assertEquals("FAIL_BIZ_LOGIN_ERROR 账号或密码错误", answers.get(1));
    JSONObject user = new JSONObject(answers.get(2));
    assertEquals("李管家", user.getJSONObject("features").getJSONObject("userInfo").getString("name"));
    assertEquals("1", user.getJSONObject("features").getJSONObject("userInfo").getString("roleCodes"));
    assertFalse(user.has("password"));
    assertEquals("13800000002", Gateway.user().getString("phone"));
    assertEquals("123456", SpHelper.get(MyApplication.context, "login_pwd", ""));
  }

  private static LoginParams login(String mobile, String password) {
    LoginParams params = new LoginParams();
    params.setMobile(mobile);
    params.setPassword(password);
    return params;
  }

  private MtopInfoCallback callback() {
    return new MtopInfoCallback() {
      @Override
      public void success(MtopResponse mtopResponse, IMTOPDataObject data, String retValue) {
        answers.add(retValue);
      }

      @Override
      public void error(MtopResponse mtopResponse, IMTOPDataObject data, String retCode, String retMsg) {
        answers.add(retCode + " " + retMsg);
      }
    };
  }
}
