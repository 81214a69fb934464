// Stand-in handlers of the gateway for settings: pay password, feedback, vouchers, coupon effects and service requests, over seed setting.json.
package gateway;

import static gateway.Gateway.now;
import static gateway.Gateway.result;
import static gateway.Gateway.userInfo;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

class SettingApi {

  private static final String COMMON = "com.bxw.abc.business.bill.service.BillCommonService.";
  private static final String COUPON = "com.bxw.abc.business.service.activity.BrandCouponService.";
  private static final String APPLY = "com.bxw.abc.business.service.customer.ServiceApplyService.";

  static void register() {
    Gateway.handle(COMMON + "initPayPwd", p -> {
      if (Gateway.user().getJSONObject("features").getBooleanValue("hasPayPwd")) {
        throw Gateway.fail("FAIL_BIZ_PAY_PWD_EXIST", "支付密码已设置");
      }
      return setPayPwd(p.getString("payPwd"));
    });
    Gateway.handle(COMMON + "checkIdCard", p -> {
      if (!p.getString("idCard").equalsIgnoreCase(Gateway.user().getString("idCardNumber"))) {
        throw Gateway.fail("FAIL_BIZ_ID_CARD_ERROR", "身份证号与实名信息不一致");
      }
      return result(true);
    });
    Gateway.handle("com.bxw.abc.business.service.UserInfoService.checkSmsCode", p -> {
      String code = Gateway.lastSmsCode(p.getString("phone"));
      if (code == null || !code.equals(p.getString("code"))) {
        throw Gateway.fail("FAIL_BIZ_CODE_ERROR", "验证码错误");
      }
      String token = UUID.randomUUID().toString();
      seed().put("payPwdToken", token);
      return new JSONObject().fluentPut("token", token);
    });
    Gateway.handle(COMMON + "updatePayPwd", p -> {
      if (!p.getString("idCard").equalsIgnoreCase(Gateway.user().getString("idCardNumber"))
          || !p.getString("token").equals(seed().remove("payPwdToken"))) {
        throw Gateway.fail("FAIL_BIZ_VERIFY_EXPIRED", "验证已失效，请重新验证");
      }
      return setPayPwd(p.getString("payPwd"));
    });
    Gateway.handle("com.bxw.abc.business.service.SuggestionService.addSuggestion", p -> {
      if (p.getString("content") == null || p.getString("content").trim().isEmpty()) {
        throw Gateway.fail("FAIL_BIZ_CONTENT_EMPTY", "请您具体描述您所遇到的问题或者建议");
      }
      seed().getJSONArray("suggestions").add(new JSONObject().fluentPut("userId", userInfo().getString("userId"))
          .fluentPut("content", p.getString("content")).fluentPut("imgUrls", p.getString("imgUrls")).fluentPut("gmtCreate", now()));
      return result(true);
    });
    Gateway.handle(COUPON + "findSubByExchangeCode", p -> voucher(p.getString("code")));
    Gateway.handle(COUPON + "exchange", p -> {
      JSONObject v = voucher(p.getString("code"));
      String apartmentId = p.getString("apartmentId");
      if (v.getIntValue("status") == 1) {
        throw Gateway.fail("FAIL_BIZ_COUPON_USED", "该券已核销");
      }
      if (v.getIntValue("status") == 2) {
        throw Gateway.fail("FAIL_BIZ_COUPON_EXPIRED", "该券已过期");
      }
      if (apartmentId == null || !Arrays.asList(v.getString("restrictApartmentIds").split(",")).contains(apartmentId)) {
        throw Gateway.fail("FAIL_BIZ_COUPON_APARTMENT", "该券不能在本公寓核销");
      }
      v.put("status", 1);
      v.put("useApartmentId", Long.parseLong(apartmentId));
      v.put("useApartmentName", apartmentName(apartmentId));
      v.put("opStewardId", userInfo().getIntValue("userId"));
      v.put("opStewardName", userInfo().getString("name"));
      v.put("useTime", now());
      return result(true);
    });
    Gateway.handle(COUPON + "pageExchangedRecord", p -> {
      List<JSONObject> used = new ArrayList<>();
      for (JSONObject v : list("vouchers")) {
        if (v.getIntValue("status") == 1 && v.getString("useApartmentId").equals(p.getString("apartmentId"))) {
          used.add(v);
        }
      }
      used.sort((a, b) -> b.getString("useTime").compareTo(a.getString("useTime")));
      return page(used, p);
    });
    Gateway.handle(COUPON + "pageEffect", p -> {
      List<JSONObject> effects = new ArrayList<>();
      for (JSONObject e : list("effects")) {
        if (e.getString("apartmentId").equals(p.getString("apartmentId"))) {
          effects.add(e);
        }
      }
      return page(effects, p);
    });
    Gateway.handle(APPLY + "page", p -> {
      List<JSONObject> applies = new ArrayList<>();
      for (JSONObject s : list("services")) {
        if (s.getIntValue("status") == p.getIntValue("status") && s.getString("apartmentId").equals(p.getString("apartmentId"))) {
          applies.add(s);
        }
      }
      return page(applies, p);
    });
    Gateway.handle(APPLY + "detail", p -> apply(p.getString("id")));
    Gateway.handle(APPLY + "reply", p -> {
      JSONObject s = apply(p.getString("id"));
      if (p.getString("content") == null || p.getString("content").trim().isEmpty()) {
        throw Gateway.fail("FAIL_BIZ_CONTENT_EMPTY", "回复内容不能为空");
      }
      if (s.getIntValue("status") > 1) {
        throw Gateway.fail("FAIL_BIZ_APPLY_CLOSED", "该申请已处理完毕");
      }
      s.getJSONArray("replaies").add(new JSONObject().fluentPut("content", p.getString("content"))
          .fluentPut("gmtCreate", now()).fluentPut("replierHeadImg", userInfo().getString("headImg")));
      s.put("status", 1);
      return result(true);
    });
    Gateway.handle(APPLY + "handle", p -> {
      JSONObject s = apply(p.getString("id"));
      if (s.getIntValue("status") != 1) {
        throw Gateway.fail("FAIL_BIZ_APPLY_STATUS", "请先回复用户后再标记解决");
      }
      s.put("status", 2);
      return result(true);
    });
  }

  private static JSONObject seed() {
    return Gateway.seed("setting");
  }

  private static List<JSONObject> list(String name) {
    List<JSONObject> r = new ArrayList<>();
    for (Object o : seed().getJSONArray(name)) {
      r.add((JSONObject) o);
    }
    return r;
  }

  private static JSONObject setPayPwd(String pwd) {
    if (pwd == null || !pwd.matches("\\d{6}")) {
      throw Gateway.fail("FAIL_BIZ_PAY_PWD_FORMAT", "支付密码须为6位数字");
    }
    Gateway.user().put("payPwd", pwd);
    Gateway.user().getJSONObject("features").put("hasPayPwd", true);
    return result(true);
  }

  private static JSONObject voucher(String code) {
    for (JSONObject v : list("vouchers")) {
      if (v.getString("exchangeCode").equalsIgnoreCase(code)) {
        return v;
      }
    }
    throw Gateway.fail("FAIL_BIZ_CODE_NOT_EXIST", "兑换码不存在");
  }

  private static JSONObject apply(String id) {
    for (JSONObject s : list("services")) {
      if (s.getString("id").equals(id)) {
        return s;
      }
    }
    throw Gateway.fail("FAIL_BIZ_APPLY_NOT_EXIST", "服务申请不存在");
  }

  private static String apartmentName(String apartmentId) {
    for (Object a : Gateway.seed("home").getJSONArray("apartments")) {
      if (((JSONObject) a).getString("id").equals(apartmentId)) {
        return ((JSONObject) a).getString("name");
      }
    }
    return "";
  }

  private static JSONObject page(List<JSONObject> all, JSONObject p) {
    return Gateway.page(all, p.getIntValue("pageNo"), p.getIntValue("pageSize") > 0 ? p.getIntValue("pageSize") : 10);
  }

}
