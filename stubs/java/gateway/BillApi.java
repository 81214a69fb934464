// Stand-in handlers of the gateway for bills and collection, over seed bill.json.
package gateway;

import static gateway.Gateway.has;
import static gateway.Gateway.now;
import static gateway.Gateway.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class BillApi {

  private static final String BILL = "com.bxw.abc.business.bill.service.BillService.";
  private static final int PAGE_SIZE = 10;

  static void register() {
    Gateway.handle(BILL + "findBillPage", p -> {
      List<JSONObject> found = new ArrayList<>();
      for (Object o : bills()) {
        JSONObject b = (JSONObject) o;
        if (same(b, "apartmentId", p.getString("apartmentId")) && same(b, "contractId", p.getString("contractId"))
            && same(b, "status", p.getString("status")) && has(b.getString("roomName"), p.getString("roomNo"))
            && (has(b.getString("name"), p.getString("name")) || has(b.getString("userName"), p.getString("name")))
            && day(b, p.getString("startTime")) >= 0 && day(b, p.getString("endTime")) <= 0) {
          found.add(b);
        }
      }
      int from = Math.min(Math.max(p.getIntValue("pageNo") - 1, 0) * PAGE_SIZE, found.size());
      return result(found.subList(from, Math.min(from + PAGE_SIZE, found.size())));
    });
    Gateway.handle(BILL + "getBillDeatil", p -> bill(p.getString("id")));
    Gateway.handle(BILL + "pushHouseBill", p -> {
      JSONObject b = bill(p.getString("id"), 0, "该账单已推送");
      if (!b.getString("phone").equals(p.getString("phone"))) {
        throw Gateway.fail("FAIL_BIZ_PHONE_ERROR", "租客手机号不正确");
      }
      b.fluentPut("status", 1).put("days", 0);
      return result(true);
    });
    Gateway.handle(BILL + "callHouseBill", p -> {
      String phone = p.getString("phone");
      if (phone == null || !phone.matches("1\\d{10}")) {
        throw Gateway.fail("FAIL_BIZ_PHONE_ERROR", "租客手机号不正确");
      }
      return result(true);
    });
    Gateway.handle(BILL + "sureCollection", p -> {
      Object done = LeaseApi.sureCollection(p);
      if (done != null) {
        return done;
      }
      JSONObject b = bill(p.getString("id"));
      if (b.getIntValue("status") != 1 && b.getIntValue("status") != 2) {
        throw Gateway.fail("FAIL_BIZ_STATUS_ERROR", "该账单不是待收款或待确认状态");
      }
      if (!b.getString("apartmentId").equals(p.getString("apartmentId"))) {
        throw Gateway.fail("FAIL_BIZ_APARTMENT_ERROR", "账单不属于该公寓");
      }
      if (b.getIntValue("status") == 1) {
        b.fluentPut("payWay", 2).fluentPut("billType", 1).put("actualPayTime", now());
      }
      b.fluentPut("status", 3).fluentPut("days", 0).put("stewardName", Gateway.userInfo().getString("name"));
      for (Object c : Gateway.seed("lease").getJSONArray("contracts")) {
        if (b.getString("id").equals(((JSONObject) c).getString("houseBillId"))
            && (((JSONObject) c).getIntValue("status") == 2 || ((JSONObject) c).getIntValue("status") == 7)) {
          ((JSONObject) c).put("status", 3);
        }
      }
      return result(true);
    });
    Gateway.handle(BILL + "submitNoReceive", p -> {
      JSONObject b = bill(p.getString("id"), 2, "该账单不是待确认状态");
      if (b.getIntValue("payWay") != 2) {
        throw Gateway.fail("FAIL_BIZ_STATUS_ERROR", "线上支付的账单不能确认未收款");
      }
      b.fluentPut("status", 1).fluentPut("payWay", 0).fluentPut("actualPayTime", null).put("receiveCredentials", null);
      return result(true);
    });
    Gateway.handle(BILL + "rePush", p -> {
      bill(p.getString("id"), 4, "该账单未失效").fluentPut("status", 1).put("days", 0);
      return result(true);
    });
    Gateway.handle(BILL + "addOrUpdateBill", BillApi::addOrUpdate);
    Gateway.handle("com.bxw.abc.business.service.RoomService.selectRoom", p -> {
      List<String> buildings = new ArrayList<>();
      List<String> floors = new ArrayList<>();
      JSONArray rooms = new JSONArray();
      for (Object o : Gateway.seed("bill").getJSONArray("rooms")) {
        JSONObject r = (JSONObject) o;
        if (!r.getString("apartmentId").equals(p.getString("apartmentId"))) {
          continue;
        }
        if (!buildings.contains(r.getString("buildingNum"))) {
          buildings.add(r.getString("buildingNum"));
        }
        if (r.getString("buildingNum").equals(p.getString("buildingNum"))) {
          if (!floors.contains(r.getString("floor"))) {
            floors.add(r.getString("floor"));
          }
          if (r.getString("floor").equals(p.getString("floor"))) {
            rooms.add(new JSONObject().fluentPut("roomNum", r.getString("roomNum")).fluentPut("signId", r.getLong("signId")));
          }
        }
      }
      return new JSONObject().fluentPut("buildingNum", buildings).fluentPut("floor", floors).fluentPut("rooms", rooms);
    });
    Gateway.handle("com.bxw.abc.business.service.ApartmentService.getCollectionCode", p -> {
      JSONObject info = Gateway.userInfo();
      return new JSONObject().fluentPut("code", "http://127.0.0.1:8080/pay/apartment/" + info.getString("apartmentId"))
          .fluentPut("apartmentName", info.getString("apartmentName"));
    });
  }

  private static Object addOrUpdate(JSONObject p) {
    if (p.getString("name") == null || p.getString("name").trim().isEmpty()) {
      throw Gateway.fail("FAIL_BIZ_PARAM_ERROR", "请输入账单名称");
    }
    if (p.getString("needPayTime") == null || p.getString("needPayTime").length() < 10) {
      throw Gateway.fail("FAIL_BIZ_PARAM_ERROR", "请选择日期");
    }
    JSONArray items;
    try {
      items = JSON.parseArray(p.getString("billItemJson"));
    } catch (JSONException e) {
      items = null;
    }
    if (items == null || items.isEmpty()) {
      throw Gateway.fail("FAIL_BIZ_PARAM_ERROR", "账单项不能为空");
    }
    BigDecimal total = BigDecimal.ZERO;
    JSONArray rows = new JSONArray();
    for (Object o : items) {
      JSONObject i = (JSONObject) o;
      try {
        total = total.add(new BigDecimal(i.getString("amount")));
      } catch (RuntimeException e) {
        throw Gateway.fail("FAIL_BIZ_PARAM_ERROR", "账单项不能为空");
      }
      if (i.getString("name") == null || i.getString("name").isEmpty()) {
        throw Gateway.fail("FAIL_BIZ_PARAM_ERROR", "账单项不能为空");
      }
      rows.add(new JSONObject().fluentPut("name", i.getString("name")).fluentPut("amount", i.getString("amount"))
          .fluentPut("costType", i.getIntValue("costType")).fluentPut("months", 1).fluentPut("allAmount", i.getString("amount")));
    }
    if (total.signum() <= 0) {
      throw Gateway.fail("FAIL_BIZ_PARAM_ERROR", "请输入账单金额");
    }
    JSONObject b;
    if (p.getString("billId") != null) {
      b = bill(p.getString("billId"), 0, "只有待推送的账单可以修改");
      if (!b.getString("contractId").equals(p.getString("contractId"))) {
        throw Gateway.fail("FAIL_BIZ_PARAM_ERROR", "账单与租约不符");
      }
    } else {
      JSONObject c = null;
      for (Object o : Gateway.seed("lease").getJSONArray("contracts")) {
        if (((JSONObject) o).getString("id").equals(p.getString("contractId"))) {
          c = (JSONObject) o;
        }
      }
      if (c == null) {
        throw Gateway.fail("FAIL_BIZ_NOT_FOUND", "租约不存在");
      }
      long id = 3001;
      for (Object o : bills()) {
        id = Math.max(id, ((JSONObject) o).getLongValue("id") + 1);
      }
      b = new JSONObject().fluentPut("id", id).fluentPut("contractId", c.getString("id"))
          .fluentPut("apartmentId", c.getString("apartmentId")).fluentPut("roomName", c.getString("roomName"))
          .fluentPut("userName", c.getString("userName")).fluentPut("phone", c.getString("userMobile"))
          .fluentPut("status", p.getBooleanValue("createCode") ? 1 : 0).fluentPut("billType", 2).fluentPut("days", 0)
          .fluentPut("time", "");
      bills().add(b);
    }
    String amount = total.setScale(2).toPlainString();
    List<String> credentials = new ArrayList<>();
    for (String s : (p.getString("billCredentials") == null ? "" : p.getString("billCredentials")).split(",")) {
      if (!s.isEmpty()) {
        credentials.add(s);
      }
    }
    b.fluentPut("name", p.getString("name").trim()).fluentPut("title", p.getString("name").trim())
        .fluentPut("needPayTime", p.getString("needPayTime").substring(0, 10)).fluentPut("bills", rows)
        .fluentPut("detailContent", detail(rows)).fluentPut("countAmount", amount).fluentPut("amount", amount)
        .fluentPut("remark", p.getString("remark"))
        .put("billCredentials", credentials.isEmpty() ? null : credentials);
    if (p.getBooleanValue("createCode")) {
      return new JSONObject().fluentPut("nowPayUrl", "http://127.0.0.1:8080/pay/bill/" + b.getLongValue("id"))
          .fluentPut("price", amount);
    }
    return result(true);
  }

  /** What a bill holds, as the lists show it in brackets: "含" and its items' names. */
  static String detail(JSONArray items) {
    StringBuilder names = new StringBuilder();
    for (Object o : items) {
      names.append(names.length() == 0 ? "含" : "、").append(((JSONObject) o).getString("name"));
    }
    return names.toString();
  }

  private static JSONArray bills() {
    return Gateway.seed("bill").getJSONArray("bills");
  }

  private static JSONObject bill(String id) {
    for (Object o : bills()) {
      if (((JSONObject) o).getString("id").equals(id)) {
        return (JSONObject) o;
      }
    }
    throw Gateway.fail("FAIL_BIZ_NOT_FOUND", "账单不存在");
  }

  private static JSONObject bill(String id, int status, String msg) {
    JSONObject b = bill(id);
    if (b.getIntValue("status") != status) {
      throw Gateway.fail("FAIL_BIZ_STATUS_ERROR", msg);
    }
    return b;
  }

  private static boolean same(JSONObject b, String key, String value) {
    return value == null || value.isEmpty() || value.equals(b.getString(key));
  }

  /** The bill's due day against the day of a "yyyy-MM-dd ..." bound; 0 when there is no bound. */
  private static int day(JSONObject b, String bound) {
    return bound == null || bound.length() < 10 ? 0 : b.getString("needPayTime").compareTo(bound.substring(0, 10));
  }

}
