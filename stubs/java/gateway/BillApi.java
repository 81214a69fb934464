package gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import gateway.Gateway;
import gateway.LeaseApi;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

class BillApi {
    private static final String BILL = "com.bxw.abc.business.bill.service.BillService.";
    private static final int PAGE_SIZE = 10;

    BillApi() {
    }

    static void register() {
        Gateway.handle("com.bxw.abc.business.bill.service.BillService.findBillPage", p -> {
            ArrayList<JSONObject> found = new ArrayList<JSONObject>();
            for (Object o : BillApi.bills()) {
                JSONObject b = (JSONObject)o;
                if (!BillApi.same(b, "apartmentId", p.getString("apartmentId")) || !BillApi.same(b, "contractId", p.getString("contractId")) || !BillApi.same(b, "status", p.getString("status")) || !BillApi.has(b.getString("roomName"), p.getString("roomNo")) || !BillApi.has(b.getString("name"), p.getString("name")) && !BillApi.has(b.getString("userName"), p.getString("name")) || BillApi.day(b, p.getString("startTime")) < 0 || BillApi.day(b, p.getString("endTime")) > 0) continue;
                found.add(b);
            }
            int from = Math.min(Math.max(p.getIntValue("pageNo") - 1, 0) * 10, found.size());
            return BillApi.result(found.subList(from, Math.min(from + 10, found.size())));
        });
        Gateway.handle("com.bxw.abc.business.bill.service.BillService.getBillDeatil", p -> BillApi.bill(p.getString("id")));
        Gateway.handle("com.bxw.abc.business.bill.service.BillService.pushHouseBill", p -> {
            JSONObject b = BillApi.bill(p.getString("id"), 0, "\u8be5\u8d26\u5355\u5df2\u63a8\u9001");
            if (!b.getString("phone").equals(p.getString("phone"))) {
                throw Gateway.fail("FAIL_BIZ_PHONE_ERROR", "\u79df\u5ba2\u624b\u673a\u53f7\u4e0d\u6b63\u786e");
            }
            b.fluentPut("status", 1).put("days", (Object)0);
            return BillApi.result(true);
        });
        Gateway.handle("com.bxw.abc.business.bill.service.BillService.callHouseBill", p -> {
            String phone = p.getString("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw Gateway.fail("FAIL_BIZ_PHONE_ERROR", "\u79df\u5ba2\u624b\u673a\u53f7\u4e0d\u6b63\u786e");
            }
            return BillApi.result(true);
        });
        Gateway.handle("com.bxw.abc.business.bill.service.BillService.sureCollection", p -> {
            Object done = LeaseApi.sureCollection(p);
            if (done != null) {
                return done;
            }
            JSONObject b = BillApi.bill(p.getString("id"));
            if (b.getIntValue("status") != 1 && b.getIntValue("status") != 2) {
                throw Gateway.fail("FAIL_BIZ_STATUS_ERROR", "\u8be5\u8d26\u5355\u4e0d\u662f\u5f85\u6536\u6b3e\u6216\u5f85\u786e\u8ba4\u72b6\u6001");
            }
            if (!b.getString("apartmentId").equals(p.getString("apartmentId"))) {
                throw Gateway.fail("FAIL_BIZ_APARTMENT_ERROR", "\u8d26\u5355\u4e0d\u5c5e\u4e8e\u8be5\u516c\u5bd3");
            }
            if (b.getIntValue("status") == 1) {
                b.fluentPut("payWay", 2).fluentPut("billType", 1).put("actualPayTime", (Object)BillApi.now());
            }
            b.fluentPut("status", 3).fluentPut("days", 0).put("stewardName", (Object)Gateway.user().getJSONObject("features").getJSONObject("userInfo").getString("name"));
            return BillApi.result(true);
        });
        Gateway.handle("com.bxw.abc.business.bill.service.BillService.submitNoReceive", p -> {
            JSONObject b = BillApi.bill(p.getString("id"), 2, "\u8be5\u8d26\u5355\u4e0d\u662f\u5f85\u786e\u8ba4\u72b6\u6001");
            if (b.getIntValue("payWay") != 2) {
                throw Gateway.fail("FAIL_BIZ_STATUS_ERROR", "\u7ebf\u4e0a\u652f\u4ed8\u7684\u8d26\u5355\u4e0d\u80fd\u786e\u8ba4\u672a\u6536\u6b3e");
            }
            b.fluentPut("status", 1).fluentPut("payWay", 0).fluentPut("actualPayTime", null).put("receiveCredentials", (Object)null);
            return BillApi.result(true);
        });
        Gateway.handle("com.bxw.abc.business.bill.service.BillService.rePush", p -> {
            BillApi.bill(p.getString("id"), 4, "\u8be5\u8d26\u5355\u672a\u5931\u6548").fluentPut("status", 1).put("days", (Object)0);
            return BillApi.result(true);
        });
        Gateway.handle("com.bxw.abc.business.bill.service.BillService.addOrUpdateBill", BillApi::addOrUpdate);
        Gateway.handle("com.bxw.abc.business.service.RoomService.selectRoom", p -> {
            ArrayList<String> buildings = new ArrayList<String>();
            ArrayList<String> floors = new ArrayList<String>();
            JSONArray rooms = new JSONArray();
            for (Object o : Gateway.seed("bill").getJSONArray("rooms")) {
                JSONObject r = (JSONObject)o;
                if (!r.getString("apartmentId").equals(p.getString("apartmentId"))) continue;
                if (!buildings.contains(r.getString("buildingNum"))) {
                    buildings.add(r.getString("buildingNum"));
                }
                if (!r.getString("buildingNum").equals(p.getString("buildingNum"))) continue;
                if (!floors.contains(r.getString("floor"))) {
                    floors.add(r.getString("floor"));
                }
                if (!r.getString("floor").equals(p.getString("floor"))) continue;
                rooms.add(new JSONObject().fluentPut("roomNum", r.getString("roomNum")).fluentPut("signId", r.getLong("signId")));
            }
            return new JSONObject().fluentPut("buildingNum", buildings).fluentPut("floor", floors).fluentPut("rooms", rooms);
        });
        Gateway.handle("com.bxw.abc.business.service.ApartmentService.getCollectionCode", p -> Gateway.seed("bill").getJSONObject("collectionCode"));
    }

    private static Object addOrUpdate(JSONObject p) {
        JSONObject b;
        JSONArray items;
        if (p.getString("name") == null || p.getString("name").trim().isEmpty()) {
            throw Gateway.fail("FAIL_BIZ_PARAM_ERROR", "\u8bf7\u8f93\u5165\u8d26\u5355\u540d\u79f0");
        }
        if (p.getString("needPayTime") == null || p.getString("needPayTime").length() < 10) {
            throw Gateway.fail("FAIL_BIZ_PARAM_ERROR", "\u8bf7\u9009\u62e9\u65e5\u671f");
        }
        try {
            items = JSON.parseArray(p.getString("billItemJson"));
        }
        catch (JSONException e) {
            items = null;
        }
        if (items == null || items.isEmpty()) {
            throw Gateway.fail("FAIL_BIZ_PARAM_ERROR", "\u8d26\u5355\u9879\u4e0d\u80fd\u4e3a\u7a7a");
        }
        BigDecimal total = BigDecimal.ZERO;
        JSONArray rows = new JSONArray();
        for (Object o : items) {
            JSONObject i = (JSONObject)o;
            try {
                total = total.add(new BigDecimal(i.getString("amount")));
            }
            catch (RuntimeException e) {
                throw Gateway.fail("FAIL_BIZ_PARAM_ERROR", "\u8d26\u5355\u9879\u4e0d\u80fd\u4e3a\u7a7a");
            }
            if (i.getString("name") == null || i.getString("name").isEmpty()) {
                throw Gateway.fail("FAIL_BIZ_PARAM_ERROR", "\u8d26\u5355\u9879\u4e0d\u80fd\u4e3a\u7a7a");
            }
            rows.add(new JSONObject().fluentPut("name", i.getString("name")).fluentPut("amount", i.getString("amount")).fluentPut("costType", i.getIntValue("costType")).fluentPut("months", 1).fluentPut("allAmount", i.getString("amount")));
        }
        if (total.signum() <= 0) {
            throw Gateway.fail("FAIL_BIZ_PARAM_ERROR", "\u8bf7\u8f93\u5165\u8d26\u5355\u91d1\u989d");
        }
        if (p.getString("billId") != null) {
            b = BillApi.bill(p.getString("billId"), 0, "\u53ea\u6709\u5f85\u63a8\u9001\u7684\u8d26\u5355\u53ef\u4ee5\u4fee\u6539");
            if (!b.getString("contractId").equals(p.getString("contractId"))) {
                throw Gateway.fail("FAIL_BIZ_PARAM_ERROR", "\u8d26\u5355\u4e0e\u79df\u7ea6\u4e0d\u7b26");
            }
        } else {
            JSONObject c = null;
            for (Object o : Gateway.seed("lease").getJSONArray("contracts")) {
                if (!((JSONObject)o).getString("id").equals(p.getString("contractId"))) continue;
                c = (JSONObject)o;
            }
            if (c == null) {
                throw Gateway.fail("FAIL_BIZ_NOT_FOUND", "\u79df\u7ea6\u4e0d\u5b58\u5728");
            }
            long id = 3001L;
            for (Object o : BillApi.bills()) {
                id = Math.max(id, ((JSONObject)o).getLongValue("id") + 1L);
            }
            b = new JSONObject().fluentPut("id", id).fluentPut("contractId", c.getString("id")).fluentPut("apartmentId", c.getString("apartmentId")).fluentPut("roomName", c.getString("roomName")).fluentPut("userName", c.getString("userName")).fluentPut("phone", c.getString("userMobile")).fluentPut("status", p.getBooleanValue("createCode") ? 1 : 0).fluentPut("billType", 2).fluentPut("days", 0).fluentPut("time", "");
            BillApi.bills().add(b);
        }
        String amount = total.setScale(2).toPlainString();
        ArrayList<String> credentials = new ArrayList<String>();
        for (String s : (p.getString("billCredentials") == null ? "" : p.getString("billCredentials")).split(",")) {
            if (s.isEmpty()) continue;
            credentials.add(s);
        }
        b.fluentPut("name", p.getString("name").trim()).fluentPut("title", p.getString("name").trim()).fluentPut("needPayTime", p.getString("needPayTime").substring(0, 10)).fluentPut("bills", rows).fluentPut("countAmount", amount).fluentPut("amount", amount).fluentPut("remark", p.getString("remark")).put("billCredentials", (Object)(credentials.isEmpty() ? null : credentials));
        if (p.getBooleanValue("createCode")) {
            return new JSONObject().fluentPut("nowPayUrl", "http://127.0.0.1:8080/pay/bill/" + b.getLongValue("id")).fluentPut("price", amount);
        }
        return BillApi.result(true);
    }

    private static JSONArray bills() {
        return Gateway.seed("bill").getJSONArray("bills");
    }

    private static JSONObject bill(String id) {
        for (Object o : BillApi.bills()) {
            if (!((JSONObject)o).getString("id").equals(id)) continue;
            return (JSONObject)o;
        }
        throw Gateway.fail("FAIL_BIZ_NOT_FOUND", "\u8d26\u5355\u4e0d\u5b58\u5728");
    }

    private static JSONObject bill(String id, int status, String msg) {
        JSONObject b = BillApi.bill(id);
        if (b.getIntValue("status") != status) {
            throw Gateway.fail("FAIL_BIZ_STATUS_ERROR", msg);
        }
        return b;
    }

    private static boolean same(JSONObject b, String key, String value) {
        return value == null || value.isEmpty() || value.equals(b.getString(key));
    }

    private static boolean has(String value, String part) {
        return part == null || value.contains(part);
    }

    private static int day(JSONObject b, String bound) {
        return bound == null || bound.length() < 10 ? 0 : b.getString("needPayTime").compareTo(bound.substring(0, 10));
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static JSONObject result(Object value) {
        return new JSONObject().fluentPut("result", value);
    }
}
