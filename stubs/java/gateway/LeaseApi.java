package gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import gateway.Gateway;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

class LeaseApi {
    private static final String CONTRACT = "com.bxw.abc.business.service.ContractService.";
    private static final String RETURN = "com.bxw.abc.business.bill.service.ReturnHouseService.";
    private static final String BILL = "com.bxw.abc.business.bill.service.BillService.";

    LeaseApi() {
    }

    static void register() {
        Gateway.handle("com.bxw.abc.business.service.ContractService.page", p -> {
            int status = p.getIntValue("status");
            return LeaseApi.page(LeaseApi.find("contracts", c -> (status == 0 || c.getIntValue("status") == status || status == 4 && c.getIntValue("status") == 6) && LeaseApi.has(c.getString("roomName"), p.getString("roomName")) && LeaseApi.has(c.getString("userName"), p.getString("userName")) && LeaseApi.within(c.getString("timeStart"), p.getString("timeStartBegin"), p.getString("timeStartEnd")) && LeaseApi.within(c.getString("timeEnd"), p.getString("timeEndBegin"), p.getString("timeEndEnd"))), p, 10);
        });
        Gateway.handle("com.bxw.abc.business.service.ContractService.find", p -> LeaseApi.contract(p.getString("contractId")));
        Gateway.handle("com.bxw.abc.business.service.ContractService.findContractContent", p -> {
            JSONObject c = LeaseApi.contract(p.getString("contractId"));
            return LeaseApi.result("<h3>\u623f\u5c4b\u79df\u8d41\u5408\u540c</h3><p>\u51fa\u79df\u65b9\uff1a" + c.getString("apartmentName") + "</p><p>\u627f\u79df\u65b9\uff1a" + c.getString("userName") + "\uff08" + c.getString("identityCardNumber") + "\uff09</p><p>\u623f\u5c4b\uff1a" + c.getString("roomName") + "</p><p>\u79df\u671f\uff1a" + c.getString("timeStart").substring(0, 10) + "\u81f3" + c.getString("timeEnd").substring(0, 10) + "</p><p>\u79df\u91d1\uff1a" + c.getLongValue("price") + "\u5143/\u6708\uff0c\u62bc\u91d1\uff1a" + c.getLongValue("deposit") + "\u5143</p>");
        });
        Gateway.handle("com.bxw.abc.business.service.ContractService.confirm", p -> {
            JSONObject c = LeaseApi.contract(p.getString("contractId"), 1, "\u8be5\u79df\u7ea6\u4e0d\u662f\u5f85\u5ba1\u6838\u72b6\u6001");
            c.put("status", (Object)2);
            c.put("statusTime", (Object)LocalDateTime.now().plusDays(3L).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            return LeaseApi.result(true);
        });
        Gateway.handle("com.bxw.abc.business.service.ContractService.reject", p -> {
            JSONObject c = LeaseApi.contract(p.getString("contractId"), 1, "\u8be5\u79df\u7ea6\u4e0d\u662f\u5f85\u5ba1\u6838\u72b6\u6001");
            if (p.getString("reason") == null || p.getString("reason").trim().isEmpty()) {
                throw Gateway.fail("FAIL_BIZ_REASON_EMPTY", "\u8bf7\u586b\u5199\u539f\u56e0");
            }
            c.put("status", (Object)6);
            c.put("statusRemark", (Object)p.getString("reason"));
            return LeaseApi.result(true);
        });
        Gateway.handle("com.bxw.abc.business.service.ContractService.remindUser", p -> {
            LeaseApi.contract(p.getString("contractId"), 2, "\u8be5\u79df\u7ea6\u4e0d\u662f\u5f85\u6536\u6b3e\u72b6\u6001");
            return LeaseApi.result(true);
        });
        Gateway.handle("com.bxw.abc.business.service.ContractService.updateCheckIn", p -> {
            JSONObject c = LeaseApi.contract(p.getString("id"), 1, "\u8be5\u79df\u7ea6\u4e0d\u662f\u5f85\u5ba1\u6838\u72b6\u6001");
            if (p.getString("timeStart").compareTo(p.getString("timeEnd")) >= 0) {
                throw Gateway.fail("FAIL_BIZ_TIME_ERROR", "\u7ed3\u675f\u65f6\u95f4\u987b\u665a\u4e8e\u5f00\u59cb\u65f6\u95f4");
            }
            if (p.getIntValue("payType") < 1 || p.getIntValue("payDay") < 1) {
                throw Gateway.fail("FAIL_BIZ_PAY_TYPE_EMPTY", "\u8bf7\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f");
            }
            if (p.getIntValue("depositNum") < 1 || p.getIntValue("payNum") < 1) {
                throw Gateway.fail("FAIL_BIZ_PAY_CYCLE_EMPTY", "\u8bf7\u9009\u62e9\u652f\u4ed8\u5468\u671f");
            }
            if (p.getLongValue("price") <= 0L) {
                throw Gateway.fail("FAIL_BIZ_PRICE_EMPTY", "\u8bf7\u8f93\u5165\u79df\u91d1");
            }
            JSONArray charges = new JSONArray();
            for (Object o : JSON.parseArray(p.getString("othersChargesJson"))) {
                JSONObject in = (JSONObject)o;
                charges.add(new JSONObject().fluentPut("name", in.getString("name")).fluentPut("type", in.getIntValue("type")).fluentPut("money", in.getString("money") != null ? in.getString("money") : in.getString("amount")));
            }
            for (String k : new String[]{"timeStart", "timeEnd", "payType", "payDay", "depositNum", "payNum", "price", "deposit"}) {
                c.put(k, p.get(k));
            }
            c.put("businessNote", (Object)p.getString("note"));
            c.put("othersCharges", (Object)charges);
            return LeaseApi.result(true);
        });
        Gateway.handle("com.bxw.abc.business.bill.service.ReturnHouseService.page", p -> {
            String status = p.getString("status");
            return LeaseApi.page(LeaseApi.find("returns", r -> status == null || status.isEmpty() || status.equals(r.getString("status"))), p, p.getIntValue("pageSize"));
        });
        Gateway.handle("com.bxw.abc.business.bill.service.ReturnHouseService.returnAndContractDetail", p -> new JSONObject().fluentPut("contract", LeaseApi.contract(p.getString("contractId"))).fluentPut("settlement", LeaseApi.one("returns", p.getString("returnId"), "\u9000\u623f\u8bb0\u5f55\u4e0d\u5b58\u5728")));
        Gateway.handle("com.bxw.abc.business.bill.service.ReturnHouseService.getRetuenHouseRefund", p -> {
            double amount = 0.0;
            for (JSONObject i2 : LeaseApi.find("items", i -> i.getString("contractId").equals(p.getString("contractId")))) {
                amount += (double)(i2.getIntValue("type") == 3 ? 1 : -1) * i2.getDoubleValue("countAmount");
            }
            return new JSONObject().fluentPut("amount", String.format("%.2f", amount));
        });
        Gateway.handle("com.bxw.abc.business.bill.service.BillService.findBillDetailPage", p -> LeaseApi.page(LeaseApi.find("items", i -> i.getString("contractId").equals(p.getString("contractId"))), p, p.getIntValue("pageSize")));
        Gateway.handle("com.bxw.abc.business.bill.service.ReturnHouseService.getBillDetail", p -> {
            JSONObject i = LeaseApi.one("items", p.getString("id"), "\u8d26\u5355\u4e0d\u5b58\u5728").clone();
            JSONObject c = LeaseApi.contract(i.getString("contractId"));
            return i.fluentPut("roomName", c.getString("apartmentName") + c.getString("roomName")).fluentPut("userName", c.getString("userName")).fluentPut("phone", c.getString("userMobile"));
        });
        Gateway.handle("com.bxw.abc.business.bill.service.ReturnHouseService.getReceiveOrRefundDetail", p -> {
            JSONObject i = LeaseApi.one("items", p.getString("id"), "\u8d26\u5355\u4e0d\u5b58\u5728");
            if (i.getIntValue("status") != 3) {
                throw Gateway.fail("FAIL_BIZ_NOT_PAID", "\u8be5\u8d26\u5355\u5c1a\u672a\u7ed3\u6e05");
            }
            JSONObject c = LeaseApi.contract(i.getString("contractId"));
            return new JSONObject().fluentPut("roomName", c.getString("apartmentName") + c.getString("roomName")).fluentPut("userName", c.getString("userName")).fluentPut("phone", c.getString("userMobile")).fluentPut("orderNo", i.getString("orderNo")).fluentPut("title", i.getString("title")).fluentPut("amount", i.getString("countAmount")).fluentPut("payWay", i.getString("payWay")).fluentPut("time", i.getString("time")).fluentPut("stewardName", i.getString("stewardName"));
        });
        Gateway.handle("com.bxw.abc.business.bill.service.ReturnHouseService.returnHouse", p -> {
            JSONObject c = LeaseApi.contract(p.getString("contractId"), 3, "\u8be5\u79df\u7ea6\u4e0d\u5728\u4f4f\uff0c\u65e0\u6cd5\u9000\u623f");
            if (p.getString("returnTime") == null || p.getString("returnTime").compareTo(c.getString("timeStart")) < 0) {
                throw Gateway.fail("FAIL_BIZ_RETURN_TIME_ERROR", "\u9000\u623f\u65e5\u671f\u4e0d\u80fd\u65e9\u4e8e\u79df\u7ea6\u5f00\u59cb\u65e5\u671f");
            }
            JSONArray costs = JSON.parseArray(p.getString("costItemJson"));
            JSONArray bills = new JSONArray();
            double other = 0.0;
            for (Object o : costs) {
                JSONObject in = (JSONObject)o;
                bills.add(new JSONObject().fluentPut("name", in.getString("name")).fluentPut("amount", in.getString("amount")));
                other += in.getDoubleValue("amount");
            }
            double refund = c.getDoubleValue("deposit");
            for (Object o : c.getJSONArray("othersCharges")) {
                if (((JSONObject)o).getIntValue("type") != 3) continue;
                refund += ((JSONObject)o).getDoubleValue("money");
            }
            String today = LocalDate.now().toString();
            String cid = c.getString("id");
            JSONArray returns = Gateway.seed("lease").getJSONArray("returns");
            long id = 301 + returns.size();
            returns.add(0, new JSONObject().fluentPut("id", id).fluentPut("contractId", Long.parseLong(cid)).fluentPut("roomName", c.getString("apartmentName") + c.getString("roomName")).fluentPut("userName", c.getString("userName")).fluentPut("status", 1).fluentPut("time", today).fluentPut("returnTime", p.getString("returnTime")).fluentPut("days", p.getIntValue("days")).fluentPut("paymentCycle", "\u62bc" + c.getIntValue("depositNum") + "\u4ed8" + c.getIntValue("payNum")).fluentPut("monthAccount", c.getString("price")).fluentPut("stewardName", LeaseApi.stewardName()).fluentPut("actualHouseCost", String.format("%.2f", c.getDoubleValue("price"))).fluentPut("actualOtherCost", String.format("%.2f", other)).fluentPut("reason", p.getString("reason")).fluentPut("note", p.getString("remark")));
            JSONArray items = Gateway.seed("lease").getJSONArray("items");
            if (!bills.isEmpty()) {
                items.add(LeaseApi.item(400 + items.size() + 2, cid, 2, "\u9000\u623f\u5e94\u6536", other, bills, p.getString("remark")));
            }
            items.add(LeaseApi.item(400 + items.size() + 2, cid, 3, "\u62bc\u91d1\u9000\u8fd8", refund, new JSONArray().fluentAdd(new JSONObject().fluentPut("name", "\u62bc\u91d1").fluentPut("amount", String.format("%.2f", refund))), ""));
            c.put("status", (Object)5);
            return LeaseApi.result(true);
        });
        Gateway.handle("com.bxw.abc.business.bill.service.BillService.sureCollection", p -> {
            Object done = LeaseApi.sureCollection(p);
            if (done == null) {
                throw Gateway.fail("FAIL_BIZ_NOT_FOUND", "\u8d26\u5355\u4e0d\u5b58\u5728");
            }
            return done;
        });
    }

    static Object sureCollection(JSONObject p) {
        String id = p.getString("id");
        Iterator<JSONObject> iterator = LeaseApi.find("contracts", c -> id != null && id.equals(c.getString("houseBillId"))).iterator();
        if (iterator.hasNext()) {
            JSONObject c2 = iterator.next();
            if (c2.getIntValue("status") != 7) {
                throw Gateway.fail("FAIL_BIZ_STATUS_ERROR", "\u8be5\u8d26\u5355\u4e0d\u662f\u5f85\u786e\u8ba4\u72b6\u6001");
            }
            c2.put("status", (Object)3);
            return LeaseApi.result(true);
        }
        iterator = LeaseApi.find("items", i -> i.getString("id").equals(id)).iterator();
        if (iterator.hasNext()) {
            JSONObject i2 = iterator.next();
            if (i2.getIntValue("status") == 3 || i2.getIntValue("status") == 4) {
                throw Gateway.fail("FAIL_BIZ_STATUS_ERROR", "\u8be5\u8d26\u5355\u5df2\u7ed3\u6e05");
            }
            i2.fluentPut("status", 3).fluentPut("orderNo", "SK" + System.currentTimeMillis()).fluentPut("payWay", "\u7ebf\u4e0b\u6536\u6b3e").fluentPut("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))).fluentPut("stewardName", LeaseApi.stewardName());
            if (LeaseApi.find("items", o -> o.getString("contractId").equals(i2.getString("contractId")) && o.getIntValue("status") != 3).isEmpty()) {
                for (JSONObject r2 : LeaseApi.find("returns", r -> r.getString("contractId").equals(i2.getString("contractId")))) {
                    r2.put("status", (Object)2);
                }
            }
            return LeaseApi.result(true);
        }
        return null;
    }

    private static JSONObject item(long id, String contractId, int type, String name, double amount, JSONArray bills, String remark) {
        return new JSONObject().fluentPut("id", id).fluentPut("contractId", Long.parseLong(contractId)).fluentPut("type", type).fluentPut("name", name).fluentPut("title", name).fluentPut("needPayTime", LocalDate.now().toString()).fluentPut("countAmount", String.format("%.2f", amount)).fluentPut("status", 1).fluentPut("remark", remark).fluentPut("bills", bills);
    }

    private static String stewardName() {
        return Gateway.user().getJSONObject("features").getJSONObject("userInfo").getString("name");
    }

    private static JSONObject contract(String id) {
        return LeaseApi.one("contracts", id, "\u79df\u7ea6\u4e0d\u5b58\u5728");
    }

    private static JSONObject contract(String id, int status, String msg) {
        JSONObject c = LeaseApi.contract(id);
        if (c.getIntValue("status") != status) {
            throw Gateway.fail("FAIL_BIZ_STATUS_ERROR", msg);
        }
        return c;
    }

    private static JSONObject one(String list, String id, String msg) {
        List<JSONObject> found = LeaseApi.find(list, o -> o.getString("id").equals(id));
        if (found.isEmpty()) {
            throw Gateway.fail("FAIL_BIZ_NOT_FOUND", msg);
        }
        return found.get(0);
    }

    private static List<JSONObject> find(String list, Predicate<JSONObject> test) {
        ArrayList<JSONObject> found = new ArrayList<JSONObject>();
        for (Object o : Gateway.seed("lease").getJSONArray(list)) {
            if (!test.test((JSONObject)o)) continue;
            found.add((JSONObject)o);
        }
        return found;
    }

    private static JSONObject page(List<JSONObject> all, JSONObject p, int size) {
        int from = Math.max(p.getIntValue("pageNo") - 1, 0) * size;
        return new JSONObject().fluentPut("result", all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    private static boolean has(String value, String part) {
        return part == null || value.contains(part);
    }

    private static boolean within(String time, String begin, String end) {
        return !(begin != null && !begin.isEmpty() && time.compareTo(begin) < 0 || end != null && !end.isEmpty() && time.compareTo(end) > 0);
    }

    private static JSONObject result(Object value) {
        return new JSONObject().fluentPut("result", value);
    }
}
