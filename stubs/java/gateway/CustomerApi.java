package gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import gateway.Gateway;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

class CustomerApi {
    private static final String S = "com.bxw.abc.business.service.";

    CustomerApi() {
    }

    static void register() {
        Gateway.handle("com.bxw.abc.business.service.AppointmentService.customerList", p -> CustomerApi.page(CustomerApi.filter(p), p.getIntValue("pageNo"), 10));
        Gateway.handle("com.bxw.abc.business.service.AppointmentService.findList", p -> CustomerApi.page(CustomerApi.filter(p), p.getIntValue("pageNo"), p.getIntValue("pageSize")));
        Gateway.handle("com.bxw.abc.business.service.AppointmentService.getAppointment", p -> CustomerApi.find(p.getString("appointmentId")));
        Gateway.handle("com.bxw.abc.business.service.AppointmentService.getAppointmentDetail", p -> CustomerApi.find(p.getString("appointmentId")));
        Gateway.handle("com.bxw.abc.business.service.AppointmentService.recordDial", p -> {
            JSONObject a = CustomerApi.mine(CustomerApi.find(p.getString("appointmentId")));
            CustomerApi.record(a, "2", null);
            return null;
        });
        Gateway.handle("com.bxw.abc.business.service.AppointmentService.buy", CustomerApi::claim);
        Gateway.handle("com.bxw.abc.business.service.AppointmentService.wantLook", CustomerApi::claim);
        Gateway.handle("com.bxw.abc.business.service.AppointmentService.updateAppointmentTime", p -> {
            JSONObject a = CustomerApi.mine(CustomerApi.find(p.getString("appointmentId")));
            if (p.getString("time") == null || p.getString("time").isEmpty()) {
                throw Gateway.fail("FAIL_BIZ_TIME_EMPTY", "\u8bf7\u9009\u62e9\u770b\u623f\u65f6\u95f4");
            }
            a.put("time", (Object)p.getString("time"));
            return null;
        });
        Gateway.handle("com.bxw.abc.business.service.AppointmentService.editInfo", p -> {
            JSONObject a = CustomerApi.find(p.getString("appointmentId"));
            if (p.getString("name") == null || p.getString("name").isEmpty()) {
                throw Gateway.fail("FAIL_BIZ_NAME_EMPTY", "\u8bf7\u8f93\u5165\u59d3\u540d");
            }
            for (String k : new String[]{"sex", "phone", "age", "hobby", "company", "address", "income", "number", "budgetAmount"}) {
                a.put(k, p.get(k));
            }
            a.put("userName", (Object)p.getString("name"));
            return null;
        });
        Gateway.handle("com.bxw.abc.business.service.AppointmentService.houseHistory", p -> {
            ArrayList<Object> list = new ArrayList<Object>();
            for (Object o : CustomerApi.appts()) {
                JSONObject a = (JSONObject)o;
                if (!a.getString("phone").equals(p.getString("phone"))) continue;
                list.add(new JSONObject().fluentPut("signTime", a.get("time")).fluentPut("apartmentName", a.get("apartmentName")));
            }
            return CustomerApi.page(list, p.getIntValue("pageNo"), p.getIntValue("pageSize"));
        });
        Gateway.handle("com.bxw.abc.business.service.FollowService.records", p -> {
            ArrayList<Object> list = new ArrayList<Object>();
            for (Object o : CustomerApi.seed().getJSONArray("records")) {
                if (!((JSONObject)o).getString("appointmentId").equals(p.getString("appointmentId"))) continue;
                list.add(0, o);
            }
            return CustomerApi.page(list, p.getIntValue("pageNo"), p.getIntValue("pageSize"));
        });
        Gateway.handle("com.bxw.abc.business.service.FollowService.save", p -> {
            String content;
            JSONObject a = CustomerApi.mine(CustomerApi.find(p.getString("appointmentId")));
            int start = p.getIntValue("start");
            if (start < 1 || start > 5) {
                throw Gateway.fail("FAIL_BIZ_START_ERROR", "\u8bf7\u9009\u62e9\u7b7e\u7ea6\u610f\u5411");
            }
            a.put("start", (Object)start);
            if (p.getIntValue("status") > 0) {
                a.put("newStatus", (Object)p.getIntValue("status"));
            }
            CustomerApi.record(a, "1", (content = p.getString("content")) == null || content.isEmpty() ? null : new JSONArray().fluentAdd(content));
            return null;
        });
        Gateway.handle("com.bxw.abc.business.service.FollowService.consider", p -> {
            CustomerApi.record(CustomerApi.find(p.getString("appointmentId")), "1", JSON.parseArray(p.getString("reasons")));
            return null;
        });
        Gateway.handle("com.bxw.abc.business.service.FollowService.invalid", p -> {
            JSONObject a = CustomerApi.find(p.getString("appointmentId"));
            if (p.getString("reasons") == null || p.getString("reasons").isEmpty()) {
                throw Gateway.fail("FAIL_BIZ_REASON_EMPTY", "\u8bf7\u8f93\u5165\u539f\u56e0");
            }
            a.put("intention", (Object)2);
            CustomerApi.record(a, "1", new JSONArray().fluentAdd(p.getString("reasons")));
            return null;
        });
        Gateway.handle("com.bxw.abc.business.service.customer.BrandCustomerService.myCustomers", p -> {
            LinkedHashMap<String, JSONObject> people = new LinkedHashMap<String, JSONObject>();
            for (Object o : CustomerApi.appts()) {
                JSONObject a = (JSONObject)o;
                JSONObject c = people.computeIfAbsent(a.getString("userEntityId"), k -> new JSONObject().fluentPut("userEntityId", a.get("userEntityId")).fluentPut("userName", a.get("userName")).fluentPut("mobile", a.get("phone")).fluentPut("apartmentNames", a.get("apartmentName")).fluentPut("lastAppointDate", a.get("time")).fluentPut("isSigned", false));
                if (a.getString("time").compareTo(c.getString("lastAppointDate")) > 0) {
                    c.put("lastAppointDate", a.get("time"));
                }
                c.put("isSigned", (Object)(c.getBooleanValue("isSigned") || a.getIntValue("newStatus") == 8 ? 1 : 0));
            }
            ArrayList<Object> list = new ArrayList<Object>();
            for (JSONObject c : people.values()) {
                if (p.get("isSign") != null && p.getBooleanValue("isSign") != c.getBooleanValue("isSigned") || !CustomerApi.day(c.getString("lastAppointDate"), p.getString("seeHouseTimeBegin"), p.getString("seeHouseTimeEnd"))) continue;
                list.add(c);
            }
            return CustomerApi.page(list, p.getIntValue("pageNo"), p.getIntValue("pageSize"));
        });
        Gateway.handle("com.bxw.abc.business.service.IndexStatisticsService.marketStatistics", p -> {
            int all = CustomerApi.appts().size();
            int notFollow = 0;
            int sign = 0;
            int[] stars = new int[6];
            LinkedHashMap<String, Integer> aparts = new LinkedHashMap<String, Integer>();
            for (Object o : CustomerApi.appts()) {
                JSONObject a = (JSONObject)o;
                if (a.getIntValue("newStatus") == 5) {
                    ++notFollow;
                    int n = a.getIntValue("start");
                    stars[n] = stars[n] + 1;
                }
                if (a.getIntValue("newStatus") == 8) {
                    ++sign;
                }
                aparts.merge(a.getString("apartmentName"), 1, Integer::sum);
            }
            JSONArray intents = new JSONArray();
            for (int k2 = 5; k2 >= 2; --k2) {
                intents.add(new JSONObject().fluentPut("k", "" + k2).fluentPut("v", stars[k2]));
            }
            JSONArray apartments = new JSONArray();
            aparts.forEach((k, v) -> apartments.add(new JSONObject().fluentPut("k", k).fluentPut("v", v * 100 / all)));
            return new JSONObject().fluentPut("allNum", all).fluentPut("notFollowNum", notFollow).fluentPut("signNum", sign).fluentPut("followNum", all - notFollow - sign).fluentPut("intentCustomers", intents).fluentPut("apartments", apartments);
        });
    }

    private static JSONObject seed() {
        JSONObject seed = Gateway.seed("customer");
        if (!seed.containsKey("dated")) {
            seed.put("dated", (Object)true);
            for (String list : new String[]{"appointments", "records"}) {
                for (Object o : seed.getJSONArray(list)) {
                    JSONObject r = (JSONObject)o;
                    String key = r.containsKey("time") ? "time" : "gmtCreate";
                    String[] t = r.getString(key).substring(1).split(" ");
                    Calendar c = Calendar.getInstance();
                    c.add(5, Integer.parseInt(t[0]));
                    r.put(key, (Object)(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " " + t[1]));
                }
            }
        }
        return seed;
    }

    private static JSONArray appts() {
        return CustomerApi.seed().getJSONArray("appointments");
    }

    private static JSONObject find(String id) {
        for (Object o : CustomerApi.appts()) {
            if (!((JSONObject)o).getString("id").equals(id)) continue;
            return (JSONObject)o;
        }
        throw Gateway.fail("FAIL_BIZ_APPOINTMENT_NOT_EXIST", "\u9884\u7ea6\u4e0d\u5b58\u5728");
    }

    private static String userId() {
        return Gateway.user().getJSONObject("features").getJSONObject("userInfo").getString("userId");
    }

    private static JSONObject mine(JSONObject a) {
        if (!a.getBooleanValue("fromKoudai") && !CustomerApi.userId().equals(a.getString("buyUserId"))) {
            throw Gateway.fail("FAIL_BIZ_NOT_BOUGHT", "\u8bf7\u5148\u8d2d\u4e70\u8be5\u5ba2\u6237");
        }
        return a;
    }

    private static Object claim(JSONObject p) {
        JSONObject a = CustomerApi.find(p.getString("appointmentId"));
        if (a.getBooleanValue("buy")) {
            throw Gateway.fail("FAIL_BIZ_ALREADY_BOUGHT", "\u5df2\u88ab\u9886\u53d6");
        }
        JSONObject info = Gateway.user().getJSONObject("features").getJSONObject("userInfo");
        a.fluentPut("buy", true).fluentPut("buyUserId", info.getString("userId")).put("roleCodes", (Object)info.getString("roleCodes"));
        return null;
    }

    private static void record(JSONObject a, String type, JSONArray reasons) {
        JSONObject r = new JSONObject().fluentPut("appointmentId", a.get("id")).fluentPut("type", type).fluentPut("gmtCreate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).fluentPut("empName", Gateway.user().getJSONObject("features").getJSONObject("userInfo").getString("name"));
        if ("1".equals(type)) {
            r.fluentPut("intention", a.get("intention")).put("content", (Object)new JSONObject().fluentPut("start", a.get("start")).fluentPut("reasons", reasons));
        }
        CustomerApi.seed().getJSONArray("records").add(r);
    }

    private static List<Object> filter(JSONObject p) {
        ArrayList<Object> list = new ArrayList<Object>();
        for (Object o : CustomerApi.appts()) {
            JSONObject a = (JSONObject)o;
            if (p.containsKey("fromKoudai") && p.getBooleanValue("fromKoudai") != a.getBooleanValue("fromKoudai") || !CustomerApi.in(p.getString("newStatus"), a.getIntValue("newStatus")) || !CustomerApi.in(p.getString("start"), a.getIntValue("start")) || !CustomerApi.in(p.getString("intention"), a.getIntValue("intention")) || !CustomerApi.in(p.getString("userEntityId"), a.getIntValue("userEntityId")) || !CustomerApi.in(p.getString("apartmentIds"), a.getIntValue("apartmentId")) || !CustomerApi.has(a.getString("userName"), p.getString("name")) || !CustomerApi.has(a.getString("phone"), p.getString("phone")) || !CustomerApi.day(a.getString("time"), p.getString("startTime"), p.getString("endTime"))) continue;
            list.add(a);
        }
        return list;
    }

    private static boolean in(String filter, int value) {
        HashSet<Integer> set = new HashSet<Integer>();
        for (String s : filter == null ? new String[]{} : filter.split(",")) {
            try {
                if (s.trim().isEmpty()) continue;
                set.add(Integer.parseInt(s.trim()));
            }
            catch (NumberFormatException e) {
                throw Gateway.fail("FAIL_BIZ_PARAM_ERROR", "\u53c2\u6570\u9519\u8bef\uff1a" + filter);
            }
        }
        return set.isEmpty() || set.contains(value);
    }

    private static boolean has(String value, String part) {
        return part == null || part.isEmpty() || value != null && value.contains(part);
    }

    private static boolean day(String time, String begin, String end) {
        String d = time.substring(0, 10);
        return !(begin != null && !begin.isEmpty() && d.compareTo(begin) < 0 || end != null && !end.isEmpty() && d.compareTo(end) > 0);
    }

    private static JSONObject page(List<Object> list, int pageNo, int pageSize) {
        int from = Math.min(list.size(), (Math.max(pageNo, 1) - 1) * pageSize);
        return new JSONObject().fluentPut("totalItems", list.size()).fluentPut("result", new ArrayList<Object>(list.subList(from, Math.min(list.size(), from + pageSize))));
    }
}
