// Stand-in handlers of the gateway for the account: balance, recharge, withdrawal, bank cards, real-name authentication, over seed account.json.
package gateway;

import static gateway.Gateway.result;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class AccountApi {

  private static final String PAY = "com.bxw.abc.business.service.user.pay.UserPayAccountService.";
  private static final String BALANCE = "com.bxw.abc.business.bill.service.UserBalanceService.";
  private static final String COMMON = "com.bxw.abc.business.bill.service.BillCommonService.";
  private static final int PAGE_SIZE = 10;

  static void register() {
    Gateway.handle(PAY + "loadAccountMoney", p -> {
      JSONObject r = new JSONObject();
      r.put("result", yuan(account(), "banlance"));
      return r;
    });
    Gateway.handle(PAY + "currentPayAccount", p -> {
      JSONObject a = account();
      JSONObject r = new JSONObject();
      r.put("banlance", yuan(a, "banlance"));
      r.put("isSysAdmin", a.getBooleanValue("isSysAdmin"));
      r.put("isPublic", a.getBooleanValue("isPublic"));
      return r;
    });
    Gateway.handle(PAY + "turnBrandPublicAccount", p -> {
      JSONObject a = account();
      if (!a.getBooleanValue("isSysAdmin")) {
        throw Gateway.fail("FAIL_BIZ_NOT_ADMIN", "只有品牌管理员可以设置公开账户");
      }
      a.put("isPublic", !a.getBooleanValue("isPublic"));
      return null;
    });
    Gateway.handle(PAY + "recharge", p -> {
      BigDecimal money = money(p.getString("money"));
      if (money.signum() <= 0) {
        throw Gateway.fail("FAIL_BIZ_MONEY_ERROR", "充值金额必须大于0");
      }
      int payType = p.getIntValue("payType");
      JSONObject t = trade("R", 4, 7, money);
      t.put("payType", payType);
      t.put("title", "余额充值");
      t.put("note", payType == 1 ? "支付宝充值" : "微信充值");
      JSONObject r = new JSONObject();
      r.put("orderNo", t.getString("orderNo"));
      if (payType == 1) {
        r.put("thirdParty", "app_id=2026000000000001&biz_content={\"out_trade_no\":\"" + t.getString("orderNo")
            + "\",\"total_amount\":\"" + money + "\"}&method=alipay.trade.app.pay&sign=stand-in");
      } else {
        JSONObject w = new JSONObject();
        w.put("wechantAPPID", "wx0000000000000001");
        w.put("wechantPARTNERID", "1900000001");
        w.put("wechantPREPAYID", "wx" + t.getString("orderNo"));
        w.put("wechantNONCESTR", Long.toHexString(System.nanoTime()));
        w.put("wechantTIMESTAMP", String.valueOf(System.currentTimeMillis() / 1000));
        w.put("wechantPACKAGE", "Sign=WXPay");
        w.put("wechantSign", "stand-in");
        r.put("thirdParty", w);
      }
      return r;
    });
    Gateway.handle(PAY + "rechargeList", p -> {
      String type = p.getString("type");
      String month = p.getString("month");
      JSONArray all = new JSONArray();
      for (JSONObject t : mine("trades")) {
        int ty = t.getIntValue("type");
        if ((ty == 1 || ty == 4) && (type == null || type.isEmpty() || type.equals(String.valueOf(ty)))
            && (month == null || month.length() < 7 || t.getString("gmtCreate").startsWith(month.substring(0, 7)))) {
          all.add(t);
        }
      }
      return page(all, p.getIntValue("pageNo"));
    });
    Gateway.handle(PAY + "rechargeDetail", p -> {
      for (JSONObject t : mine("trades")) {
        if (t.getString("orderNo").equals(p.getString("orderNo"))) {
          return t;
        }
      }
      throw Gateway.fail("FAIL_BIZ_ORDER_NOT_EXIST", "订单不存在");
    });
    Gateway.handle(BALANCE + "myBalance", p -> {
      JSONObject a = account();
      JSONObject auto = a.getJSONObject("auto");
      JSONObject r = new JSONObject();
      r.put("balance", yuan(a, "balance"));
      r.put("frozen", yuan(a, "frozen"));
      r.put("withdrawals", yuan(a, "withdrawals"));
      r.put("enable", auto.getBooleanValue("enable"));
      r.put("hasBankCard", !mine("cards").isEmpty());
      r.put("bankName", auto.getString("bankName"));
      r.put("bankNo", auto.getString("bankNo"));
      return r;
    });
    Gateway.handle(BALANCE + "pageFreeze", p -> page(mine("frozen"), p.getIntValue("pageNo")));
    Gateway.handle("com.bxw.abc.business.bill.service.BillDetailsService.getBills", p -> {
      JSONArray all = new JSONArray();
      for (JSONObject t : mine("trades")) {
        if (t.getIntValue("type") == p.getIntValue("type")) {
          all.add(t);
        }
      }
      return page(all, p.getIntValue("pageNo"));
    });
    Gateway.handle("com.bxw.abc.business.bill.service.CashBillsService.getWithdrawPageDatas", p -> {
      JSONObject r = new JSONObject();
      r.put("balance", yuan(account(), "balance"));
      r.put("rule", Gateway.seed("account").getJSONObject("rule"));
      List<JSONObject> cards = mine("cards");
      r.put("card", cards.isEmpty() ? null : cards.get(0));
      return r;
    });
    Gateway.handle("com.bxw.abc.admin.service.PresentationService.getPresentationUrl", p -> url("presentationUrl"));
    Gateway.handle("com.bxw.abc.admin.service.PresentationService.getAutoPresentationUrl", p -> url("autoPresentationUrl"));
    Gateway.handle(COMMON + "checkPayPwd", p -> {
      String pwd = Gateway.user().getString("payPwd");
      if (pwd == null) {
        pwd = account().getString("payPwd");
      }
      JSONObject r = new JSONObject();
      if (pwd == null) {
        r.put("state", 2);
        r.put("msg", "您还未设置支付密码");
      } else if (!pwd.equals(p.getString("payPwd"))) {
        r.put("state", 1);
        r.put("msg", "支付密码错误，请重试");
      } else {
        r.put("state", 0);
      }
      return r;
    });
    Gateway.handle(BALANCE + "withdraw", p -> {
      JSONObject a = account();
      JSONObject card = card(p.getString("accountBankId"));
      if (card == null) {
        throw Gateway.fail("FAIL_BIZ_CARD_NOT_EXIST", "银行卡不存在");
      }
      JSONObject rule = Gateway.seed("account").getJSONObject("rule");
      BigDecimal amount = money(p.getString("amount"));
      if (amount.compareTo(rule.getBigDecimal("minAmount")) < 0) {
        throw Gateway.fail("FAIL_BIZ_AMOUNT_ERROR", "提现金额不能小于" + rule.getBigDecimal("minAmount") + "元");
      }
      if (amount.compareTo(rule.getBigDecimal("sameDayMaxAmount")) > 0) {
        throw Gateway.fail("FAIL_BIZ_AMOUNT_ERROR", "超出每日提现限额");
      }
      boolean urgent = "1".equals(p.getString("type"));
      BigDecimal fee = BigDecimal.ZERO;
      if (amount.compareTo(rule.getBigDecimal("gtAmount")) > 0) {
        fee = amount.multiply(rule.getBigDecimal(urgent ? "urgentProfit" : "profit"));
        if (urgent) {
          fee = fee.add(rule.getBigDecimal("urgentSeoulAmount"));
        }
      }
      fee = fee.setScale(2, RoundingMode.HALF_UP);
      if (amount.add(fee).compareTo(a.getBigDecimal("balance")) > 0) {
        throw Gateway.fail("FAIL_BIZ_BALANCE_NOT_ENOUGH", "账户余额不足");
      }
      a.put("balance", a.getBigDecimal("balance").subtract(amount).subtract(fee));
      a.put("withdrawals", a.getBigDecimal("withdrawals").add(amount));
      JSONObject t = trade("W", 3, 1, amount);
      t.put("payType", 4);
      t.put("amount", "-" + t.getString("turnoverYuan"));
      t.put("title", "提现-" + card.getString("bankName") + "(" + card.getString("cardTailNo") + ")");
      t.put("note", (urgent ? "加急提现，" : "") + "手续费" + fee + "元");
      t.put("bankIcon", card.getString("bankImg"));
      t.put("actionUrl", "gongyubusi://TradeDetail?orderNo=" + t.getString("orderNo") + "&type=3");
      JSONObject r = new JSONObject();
      r.put("orderNo", t.getString("orderNo"));
      r.put("type", 3);
      return r;
    });
    Gateway.handle(BALANCE + "getWithdrawRule", p -> account().getJSONObject("auto"));
    Gateway.handle(BALANCE + "autoWithdrawalsSetUp", p -> {
      JSONObject auto = account().getJSONObject("auto");
      if (p.getBooleanValue("enable")) {
        JSONObject card = card(p.getString("accountBankId"));
        if (card == null) {
          throw Gateway.fail("FAIL_BIZ_CARD_NOT_EXIST", "请选择提现银行卡");
        }
        int type = p.getIntValue("withdrawType");
        int day = p.getIntValue("day");
        if ((type != 1 && type != 2) || day < 1 || day > (type == 1 ? 31 : 7)) {
          throw Gateway.fail("FAIL_BIZ_PARAM_ERROR", "请设置正确的提现周期");
        }
        auto.put("withdrawType", type);
        auto.put("day", day);
        auto.put("accountBankId", Long.parseLong(card.getString("bankAccountId")));
        auto.put("bankName", card.getString("bankName"));
        auto.put("bankNo", card.getString("cardTailNo"));
        auto.put("bankImg", card.getString("bankImg"));
      }
      auto.put("enable", p.getBooleanValue("enable"));
      return null;
    });
    Gateway.handle("com.bxw.abc.business.bill.service.AbcBankService.bankList", p -> result(mine("cards")));
    Gateway.handle("com.bxw.abc.admin.client.service.bill.SupportBankService.list",
        p -> result(Gateway.seed("account").getJSONArray("supportBanks")));
    Gateway.handle("com.bxw.abc.business.service.StewardService.updateHeadImg", p -> {
      if (p.getString("imgPath") == null || p.getString("imgPath").isEmpty()) {
        throw Gateway.fail("FAIL_BIZ_IMG_EMPTY", "请选择头像");
      }
      Gateway.userInfo().put("headImg", p.getString("imgPath"));
      return null;
    });
    Gateway.handle(COMMON + "bankcard", p -> {
      JSONObject r = new JSONObject();
      r.put("bank_card_number", ocr(p.getString("url")).getString("bank_card_number"));
      return r;
    });
    Gateway.handle(COMMON + "identification", p -> {
      JSONObject o = ocr(p.getString("url"));
      JSONObject r = new JSONObject();
      r.put("idCardNumber", o.getString("idCardNumber"));
      r.put("name", o.getString("name"));
      return r;
    });
    Gateway.handle(COMMON + "certification", p -> {
      JSONObject o = ocr(p.getString("idCardPic"));
      realName(o.getString("name"), o.getString("idCardNumber"));
      JSONObject r = new JSONObject();
      r.put("state", true);
      r.put("userName", o.getString("name"));
      r.put("idCardNo", o.getString("idCardNumber"));
      return r;
    });
    Gateway.handle(COMMON + "realNameCertification", p -> {
      JSONObject r = new JSONObject();
      for (Object o : Gateway.seed("account").getJSONArray("identities")) {
        JSONObject id = (JSONObject) o;
        if (id.getString("realName").equals(p.getString("realName")) && id.getString("idCard").equals(p.getString("idCard"))
            && id.getString("bankCard").equals(p.getString("bankCard"))) {
          realName(p.getString("realName"), p.getString("idCard"));
          r.put("state", true);
          return r;
        }
      }
      r.put("state", false);
      r.put("title", "认证失败");
      r.put("content", "银行卡、姓名与身份证号不一致，请核对后重试");
      return r;
    });
  }

  private static String userId() {
    return Gateway.userInfo().getString("userId");
  }

  private static JSONObject account() {
    return Gateway.seed("account").getJSONObject("accounts").getJSONObject(userId());
  }

  private static List<JSONObject> mine(String list) {
    List<JSONObject> r = new ArrayList<>();
    for (Object o : Gateway.seed("account").getJSONArray(list)) {
      if (userId().equals(((JSONObject) o).getString("userId"))) {
        r.add((JSONObject) o);
      }
    }
    return r;
  }

  private static String yuan(JSONObject a, String key) {
    return a.getBigDecimal(key).setScale(2, RoundingMode.HALF_UP).toPlainString();
  }

  private static JSONObject card(String bankAccountId) {
    for (JSONObject c : mine("cards")) {
      if (c.getString("bankAccountId").equals(bankAccountId)) {
        return c;
      }
    }
    return null;
  }

  private static BigDecimal money(String s) {
    try {
      return new BigDecimal(s.trim());
    } catch (RuntimeException e) {
      throw Gateway.fail("FAIL_BIZ_MONEY_ERROR", "请输入正确的金额");
    }
  }

  private static JSONObject trade(String prefix, int type, int status, BigDecimal money) {
    String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    JSONObject t = new JSONObject();
    t.put("userId", userId());
    t.put("orderNo", prefix + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
    t.put("type", type);
    t.put("status", status);
    t.put("turnoverYuan", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
    t.put("gmtCreate", now);
    t.put("payTime", "");
    t.put("tradeNo", "");
    Gateway.seed("account").getJSONArray("trades").add(0, t);
    return t;
  }

  private static JSONObject page(List<?> all, int pageNo) {
    return Gateway.page(all, pageNo, PAGE_SIZE);
  }

  private static JSONObject url(String key) {
    JSONObject r = new JSONObject();
    r.put("presentationUrl", Gateway.seed("account").getString(key));
    return r;
  }

  private static JSONObject ocr(String url) {
    if (url == null || url.isEmpty()) {
      throw Gateway.fail("FAIL_BIZ_IMG_EMPTY", "图片识别失败，请重新上传");
    }
    return Gateway.seed("account").getJSONObject("ocr");
  }

  private static void realName(String name, String idCard) {
    JSONObject u = Gateway.user();
    u.put("realName", true);
    u.put("userName", name);
    u.put("idCardNumber", idCard);
    u.put("idCard", idCard.substring(0, 3) + "*".repeat(idCard.length() - 6) + idCard.substring(idCard.length() - 3));
  }
}
