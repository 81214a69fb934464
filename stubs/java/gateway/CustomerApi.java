// Stand-in handlers of the gateway for customers, appointments and reports, over seed customer.json.
package gateway;

import static gateway.Gateway.has;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class CustomerApi {

  private static final String S = "com.bxw.abc.business.service.";

  static void register() {
    Gateway.handle(S + "AppointmentService.customerList", p -> page(filter(p), p.getIntValue("pageNo"), 10));
    Gateway.handle(S + "AppointmentService.findList",
        p -> page(filter(p), p.getIntValue("pageNo"), p.getIntValue("pageSize")));
    Gateway.handle(S + "AppointmentService.getAppointment", p -> find(p.getString("appointmentId")));
    Gateway.handle(S + "AppointmentService.getAppointmentDetail", p -> find(p.getString("appointmentId")));
    Gateway.handle(S + "AppointmentService.recordDial", p -> {
      JSONObject a = mine(find(p.getString("appointmentId")));
      record(a, "2", null);
      return null;
    });
    Gateway.handle(S + "AppointmentService.buy", CustomerApi::claim);
    Gateway.handle(S + "AppointmentService.wantLook", CustomerApi::claim);
    Gateway.handle(S + "AppointmentService.updateAppointmentTime", p -> {
      JSONObject a = mine(find(p.getString("appointmentId")));
      if (p.getString("time") == null || p.getString("time").isEmpty()) {
        throw Gateway.fail("FAIL_BIZ_TIME_EMPTY", "请选择看房时间");
      }
      a.put("time", p.getString("time"));
      return null;
    });
    Gateway.handle(S + "AppointmentService.editInfo", p -> {
      JSONObject a = find(p.getString("appointmentId"));
      if (p.getString("name") == null || p.getString("name").isEmpty()) {
        throw Gateway.fail("FAIL_BIZ_NAME_EMPTY", "请输入姓名");
      }
      for (String k : new String[]{"sex", "phone", "age", "hobby", "company", "address", "income", "number",
          "budgetAmount"}) {
        a.put(k, p.get(k));
      }
      a.put("userName", p.getString("name"));
      return null;
    });
    Gateway.handle(S + "AppointmentService.houseHistory", p -> {
      List<Object> list = new ArrayList<>();
      for (Object o : appts()) {
        JSONObject a = (JSONObject) o;
        if (a.getString("phone").equals(p.getString("phone"))) {
          list.add(new JSONObject().fluentPut("signTime", a.get("time")).fluentPut("apartmentName", a.get("apartmentName")));
        }
      }
      return page(list, p.getIntValue("pageNo"), p.getIntValue("pageSize"));
    });
    Gateway.handle(S + "FollowService.records", p -> {
      List<Object> list = new ArrayList<>();
      for (Object o : seed().getJSONArray("records")) {
        if (((JSONObject) o).getString("appointmentId").equals(p.getString("appointmentId"))) {
          list.add(0, o);
        }
      }
      return page(list, p.getIntValue("pageNo"), p.getIntValue("pageSize"));
    });
    Gateway.handle(S + "FollowService.save", p -> {
      JSONObject a = mine(find(p.getString("appointmentId")));
      int start = p.getIntValue("start");
      if (start < 1 || start > 5) {
        throw Gateway.fail("FAIL_BIZ_START_ERROR", "请选择签约意向");
      }
      a.put("start", start);
      if (p.getIntValue("status") > 0) {
        a.put("newStatus", p.getIntValue("status"));
      }
      String content = p.getString("content");
      record(a, "1", content == null || content.isEmpty() ? null : new JSONArray().fluentAdd(content));
      return null;
    });
    Gateway.handle(S + "FollowService.consider", p -> {
      record(find(p.getString("appointmentId")), "1", JSON.parseArray(p.getString("reasons")));
      return null;
    });
    Gateway.handle(S + "FollowService.invalid", p -> {
      JSONObject a = find(p.getString("appointmentId"));
      if (p.getString("reasons") == null || p.getString("reasons").isEmpty()) {
        throw Gateway.fail("FAIL_BIZ_REASON_EMPTY", "请输入原因");
      }
      a.put("intention", 2);
      record(a, "1", new JSONArray().fluentAdd(p.getString("reasons")));
      return null;
    });
    Gateway.handle(S + "customer.BrandCustomerService.myCustomers", p -> {
      Map<String, JSONObject> people = new LinkedHashMap<>();
      for (Object o : appts()) {
        JSONObject a = (JSONObject) o;
        JSONObject c = people.computeIfAbsent(a.getString("userEntityId"), k -> new JSONObject()
            .fluentPut("userEntityId", a.get("userEntityId")).fluentPut("userName", a.get("userName"))
            .fluentPut("mobile", a.get("phone")).fluentPut("apartmentNames", a.get("apartmentName"))
            .fluentPut("lastAppointDate", a.get("time")).fluentPut("isSigned", false));
        if (a.getString("time").compareTo(c.getString("lastAppointDate")) > 0) {
          c.put("lastAppointDate", a.get("time"));
        }
        c.put("isSigned", c.getBooleanValue("isSigned") || a.getIntValue("newStatus") == 8);
      }
      List<Object> list = new ArrayList<>();
      for (JSONObject c : people.values()) {
        if ((p.get("isSign") == null || p.getBooleanValue("isSign") == c.getBooleanValue("isSigned"))
            && day(c.getString("lastAppointDate"), p.getString("seeHouseTimeBegin"), p.getString("seeHouseTimeEnd"))) {
          list.add(c);
        }
      }
      return page(list, p.getIntValue("pageNo"), p.getIntValue("pageSize"));
    });
    Gateway.handle(S + "IndexStatisticsService.marketStatistics", p -> {
      int all = appts().size();
      int notFollow = 0;
      int sign = 0;
      int[] stars = new int[6];
      Map<String, Integer> aparts = new LinkedHashMap<>();
      for (Object o : appts()) {
        JSONObject a = (JSONObject) o;
        if (a.getIntValue("newStatus") == 5) {
          notFollow++;
          stars[a.getIntValue("start")]++;
        }
        if (a.getIntValue("newStatus") == 8) {
          sign++;
        }
        aparts.merge(a.getString("apartmentName"), 1, Integer::sum);
      }
      JSONArray intents = new JSONArray();
      for (int k = 5; k >= 2; k--) {
        intents.add(new JSONObject().fluentPut("k", "" + k).fluentPut("v", stars[k]));
      }
      JSONArray apartments = new JSONArray();
      aparts.forEach((k, v) -> apartments.add(new JSONObject().fluentPut("k", k).fluentPut("v", v * 100 / all)));
      return new JSONObject().fluentPut("allNum", all).fluentPut("notFollowNum", notFollow).fluentPut("signNum", sign)
          .fluentPut("followNum", all - notFollow - sign).fluentPut("intentCustomers", intents)
          .fluentPut("apartments", apartments);
    });
  }

  private static JSONObject seed() {
    JSONObject seed = Gateway.seed("customer");
    if (!seed.containsKey("dated")) {
      seed.put("dated", true);
      for (String list : new String[]{"appointments", "records"}) {
        for (Object o : seed.getJSONArray(list)) {
          JSONObject r = (JSONObject) o;
          String key = r.containsKey("time") ? "time" : "gmtCreate";
          String[] t = r.getString(key).substring(1).split(" ");
          Calendar c = Calendar.getInstance();
          c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(t[0]));
          r.put(key, new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " " + t[1]);
        }
      }
    }
    return seed;
  }

  private static JSONArray appts() {
    return seed().getJSONArray("appointments");
  }

  private static JSONObject find(String id) {
    for (Object o : appts()) {
      if (((JSONObject) o).getString("id").equals(id)) {
        return (JSONObject) o;
      }
    }
    throw Gateway.fail("FAIL_BIZ_APPOINTMENT_NOT_EXIST", "预约不存在");
  }

  private static String userId() {
    return Gateway.userInfo().getString("userId");
  }

  /** The appointment when the user may work it: own, bought by the user, or bought by a user whose roleCodes is not "1". */
  private static JSONObject mine(JSONObject a) {
    if (!a.getBooleanValue("fromKoudai") && !(a.getBooleanValue("buy")
        && (userId().equals(a.getString("buyUserId")) || !"1".equals(a.getString("roleCodes"))))) {
      throw Gateway.fail("FAIL_BIZ_NOT_BOUGHT", "请先购买该客户");
    }
    return a;
  }

  private static Object claim(JSONObject p) {
    JSONObject a = find(p.getString("appointmentId"));
    if (a.getBooleanValue("buy")) {
      throw Gateway.fail("FAIL_BIZ_ALREADY_BOUGHT", "已被领取");
    }
    JSONObject info = Gateway.userInfo();
    a.fluentPut("buy", true).fluentPut("buyUserId", info.getString("userId")).put("roleCodes", info.getString("roleCodes"));
    return null;
  }

  private static void record(JSONObject a, String type, JSONArray reasons) {
    JSONObject r = new JSONObject().fluentPut("appointmentId", a.get("id")).fluentPut("type", type)
        .fluentPut("gmtCreate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))
        .fluentPut("empName", Gateway.userInfo().getString("name"));
    if ("1".equals(type)) {
      r.fluentPut("intention", a.get("intention"))
          .put("content", new JSONObject().fluentPut("start", a.get("start")).fluentPut("reasons", reasons));
    }
    seed().getJSONArray("records").add(r);
  }

  private static List<Object> filter(JSONObject p) {
    List<Object> list = new ArrayList<>();
    for (Object o : appts()) {
      JSONObject a = (JSONObject) o;
      if ((!p.containsKey("fromKoudai") || p.getBooleanValue("fromKoudai") == a.getBooleanValue("fromKoudai"))
          && in(p.getString("newStatus"), a.getIntValue("newStatus")) && in(p.getString("start"), a.getIntValue("start"))
          && in(p.getString("intention"), a.getIntValue("intention"))
          && in(p.getString("userEntityId"), a.getIntValue("userEntityId"))
          && in(p.getString("apartmentIds"), a.getIntValue("apartmentId"))
          && has(a.getString("userName"), p.getString("name")) && has(a.getString("phone"), p.getString("phone"))
          && day(a.getString("time"), p.getString("startTime"), p.getString("endTime"))) {
        list.add(a);
      }
    }
    return list;
  }

  private static boolean in(String filter, int value) {
    Set<Integer> set = new HashSet<>();
    for (String s : filter == null ? new String[0] : filter.split(",")) {
      try {
        if (!s.trim().isEmpty()) {
          set.add(Integer.parseInt(s.trim()));
        }
      } catch (NumberFormatException e) {
        throw Gateway.fail("FAIL_BIZ_PARAM_ERROR", "参数错误：" + filter);
      }
    }
    return set.isEmpty() || set.contains(value);
  }

  private static boolean day(String time, String begin, String end) {
    String d = time.substring(0, 10);
    return (begin == null || begin.isEmpty() || d.compareTo(begin) >= 0) && (end == null || end.isEmpty() || d.compareTo(end) <= 0);
  }

  private static JSONObject page(List<Object> list, int pageNo, int pageSize) {
    return Gateway.page(list, pageNo, pageSize).fluentPut("totalItems", list.size());
  }
}
