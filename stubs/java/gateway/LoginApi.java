// Stand-in handlers of the gateway for login: agreement, password and SMS-code login, logout, over seed login.json.
package gateway;

import com.alibaba.fastjson.JSONObject;

class LoginApi {

  static void register() {
    Gateway.handleOpen("com.bxw.abc.business.service.StewardAgreementService.getAgreementUrl", p -> Gateway.seed("login").getJSONObject("agreement"));
    Gateway.handleOpen("com.bxw.abc.business.service.UserInfoService.login", p -> {
      JSONObject u = find(p.getString("mobile"));
      if (u == null || !u.getString("password").equals(p.getString("password"))) {
        throw Gateway.fail("FAIL_BIZ_LOGIN_ERROR", "账号或密码错误");
      }
      return signIn(u);
    });
    Gateway.handleOpen("com.bxw.abc.business.service.UserInfoService.sendVerificationCode", p -> {
      if (find(p.getString("mobile")) == null) {
        throw Gateway.fail("FAIL_BIZ_USER_NOT_EXIST", "该手机号未注册");
      }
      Gateway.sendSmsCode(p.getString("mobile"));
      return null;
    });
    Gateway.handleOpen("com.bxw.abc.business.service.UserInfoService.loginByCode", p -> {
      JSONObject u = find(p.getString("mobile"));
      if (u == null) {
        throw Gateway.fail("FAIL_BIZ_USER_NOT_EXIST", "该手机号未注册");
      }
      if (!p.getString("code").equals(Gateway.lastSmsCode(p.getString("mobile")))) {
        throw Gateway.fail("FAIL_BIZ_CODE_ERROR", "验证码错误");
      }
      return signIn(u);
    });
    Gateway.handle("com.bxw.client.sys.logout", p -> {
      Gateway.setUser(null);
      return null;
    });
  }

  /** The seed user with this phone number, or null. */
  private static JSONObject find(String mobile) {
    for (Object u : Gateway.seed("login").getJSONArray("users")) {
      if (((JSONObject) u).getString("phone").equals(mobile)) {
        return (JSONObject) u;
      }
    }
    return null;
  }

  /** Remembers u as logged in and answers it without the password and the full ID number. */
  private static JSONObject signIn(JSONObject u) {
    Gateway.setUser(u);
    JSONObject bean = u.clone();
    bean.remove("password");
    bean.remove("idCardNumber");
    return bean;
  }
}
