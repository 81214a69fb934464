// Stand-in handlers of the gateway for leases and check-out, over seed lease.json.
package gateway;

import static gateway.Gateway.has;
import static gateway.Gateway.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

class LeaseApi {

  private static final String CONTRACT = "com.bxw.abc.business.service.ContractService.";
  private static final String RETURN = "com.bxw.abc.business.bill.service.ReturnHouseService.";
  private static final String BILL = "com.bxw.abc.business.bill.service.BillService.";

  static void register() {
    Gateway.handle(CONTRACT + "page", p -> {
      int status = p.getIntValue("status");
      return page(find("contracts", c -> (status == 0 || c.getIntValue("status") == status
          || status == 4 && c.getIntValue("status") == 6)
          && has(c.getString("roomName"), p.getString("roomName"))
          && has(c.getString("userName"), p.getString("userName"))
          && within(c.getString("timeStart"), p.getString("timeStartBegin"), p.getString("timeStartEnd"))
          && within(c.getString("timeEnd"), p.getString("timeEndBegin"), p.getString("timeEndEnd"))), p, 10);
    });
    Gateway.handle(CONTRACT + "find", p -> contract(p.getString("contractId")));
    Gateway.handle(CONTRACT + "findContractContent", p -> {
      JSONObject c = contract(p.getString("contractId"));
      return result("<h3>房屋租赁合同</h3><p>出租方：" + c.getString("apartmentName") + "</p><p>承租方："
          + c.getString("userName") + "（" + c.getString("identityCardNumber") + "）</p><p>房屋："
          + c.getString("roomName") + "</p><p>租期：" + c.getString("timeStart").substring(0, 10) + "至"
          + c.getString("timeEnd").substring(0, 10) + "</p><p>租金：" + c.getLongValue("price") + "元/月，押金："
          + c.getLongValue("deposit") + "元</p>");
    });
    Gateway.handle(CONTRACT + "confirm", p -> {
      JSONObject c = contract(p.getString("contractId"), 1, "该租约不是待审核状态");
      c.put("status", 2);
      c.put("statusTime", LocalDateTime.now().plusDays(3).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
      return result(true);
    });
    Gateway.handle(CONTRACT + "reject", p -> {
      JSONObject c = contract(p.getString("contractId"), 1, "该租约不是待审核状态");
      if (p.getString("reason") == null || p.getString("reason").trim().isEmpty()) {
        throw Gateway.fail("FAIL_BIZ_REASON_EMPTY", "请填写原因");
      }
      c.put("status", 6);
      c.put("statusRemark", p.getString("reason"));
      return result(true);
    });
    Gateway.handle(CONTRACT + "remindUser", p -> {
      contract(p.getString("contractId"), 2, "该租约不是待收款状态");
      return result(true);
    });
    Gateway.handle(CONTRACT + "updateCheckIn", p -> {
      JSONObject c = contract(p.getString("id"), 1, "该租约不是待审核状态");
      if (p.getString("timeStart").compareTo(p.getString("timeEnd")) >= 0) {
        throw Gateway.fail("FAIL_BIZ_TIME_ERROR", "结束时间须晚于开始时间");
      }
      if (p.getIntValue("payType") < 1 || p.getIntValue("payDay") < 1) {
        throw Gateway.fail("FAIL_BIZ_PAY_TYPE_EMPTY", "请选择支付方式");
      }
      if (p.getIntValue("depositNum") < 1 || p.getIntValue("payNum") < 1) {
        throw Gateway.fail("FAIL_BIZ_PAY_CYCLE_EMPTY", "请选择支付周期");
      }
      if (p.getLongValue("price") <= 0) {
        throw Gateway.fail("FAIL_BIZ_PRICE_EMPTY", "请输入租金");
      }
      JSONArray charges = new JSONArray();
      for (Object o : JSON.parseArray(p.getString("othersChargesJson"))) {
        JSONObject in = (JSONObject) o;
        charges.add(new JSONObject().fluentPut("name", in.getString("name")).fluentPut("type", in.getIntValue("type"))
            .fluentPut("money", in.getString("money") != null ? in.getString("money") : in.getString("amount")));
      }
      for (String k : new String[] {"timeStart", "timeEnd", "payType", "payDay", "depositNum", "payNum", "price",
          "deposit"}) {
        c.put(k, p.get(k));
      }
      c.put("businessNote", p.getString("note"));
      c.put("othersCharges", charges);
      return result(true);
    });

    Gateway.handle(RETURN + "page", p -> {
      String status = p.getString("status");
      return page(find("returns", r -> status == null || status.isEmpty() || status.equals(r.getString("status"))),
          p, p.getIntValue("pageSize"));
    });
    Gateway.handle(RETURN + "returnAndContractDetail", p -> new JSONObject()
        .fluentPut("contract", contract(p.getString("contractId")))
        .fluentPut("settlement", one("returns", p.getString("returnId"), "退房记录不存在")));
    Gateway.handle(RETURN + "getRetuenHouseRefund", p -> {
      double amount = 0;
      for (JSONObject i : find("items", i -> i.getString("contractId").equals(p.getString("contractId")))) {
        amount += (i.getIntValue("type") == 3 ? 1 : -1) * i.getDoubleValue("countAmount");
      }
      return new JSONObject().fluentPut("amount", String.format("%.2f", amount));
    });
    Gateway.handle(BILL + "findBillDetailPage", p -> page(find("items",
        i -> i.getString("contractId").equals(p.getString("contractId"))), p, p.getIntValue("pageSize")));
    Gateway.handle(RETURN + "getBillDetail", p -> {
      JSONObject i = (JSONObject) one("items", p.getString("id"), "账单不存在").clone();
      JSONObject c = contract(i.getString("contractId"));
      return i.fluentPut("roomName", c.getString("apartmentName") + c.getString("roomName"))
          .fluentPut("userName", c.getString("userName")).fluentPut("phone", c.getString("userMobile"));
    });
    Gateway.handle(RETURN + "getReceiveOrRefundDetail", p -> {
      JSONObject i = one("items", p.getString("id"), "账单不存在");
      if (i.getIntValue("status") != 3) {
        throw Gateway.fail("FAIL_BIZ_NOT_PAID", "该账单尚未结清");
      }
      JSONObject c = contract(i.getString("contractId"));
      return new JSONObject().fluentPut("roomName", c.getString("apartmentName") + c.getString("roomName"))
          .fluentPut("userName", c.getString("userName")).fluentPut("phone", c.getString("userMobile"))
          .fluentPut("orderNo", i.getString("orderNo")).fluentPut("title", i.getString("title"))
          .fluentPut("amount", i.getString("countAmount")).fluentPut("payWay", i.getString("payWay"))
          .fluentPut("time", i.getString("time")).fluentPut("stewardName", i.getString("stewardName"));
    });
    Gateway.handle(RETURN + "returnHouse", p -> {
      JSONObject c = contract(p.getString("contractId"), 3, "该租约不在住，无法退房");
      if (p.getString("returnTime") == null || p.getString("returnTime").compareTo(c.getString("timeStart")) < 0) {
        throw Gateway.fail("FAIL_BIZ_RETURN_TIME_ERROR", "退房日期不能早于租约开始日期");
      }
      JSONArray bills = new JSONArray();
      double other = 0;
      for (Object o : JSON.parseArray(p.getString("costItemJson"))) {
        JSONObject in = (JSONObject) o;
        bills.add(new JSONObject().fluentPut("name", in.getString("name")).fluentPut("amount", in.getString("amount")));
        other += in.getDoubleValue("amount");
      }
      double refund = c.getDoubleValue("deposit");
      for (Object o : c.getJSONArray("othersCharges")) {
        if (((JSONObject) o).getIntValue("type") == 3) {
          refund += ((JSONObject) o).getDoubleValue("money");
        }
      }
      String today = LocalDate.now().toString();
      String cid = c.getString("id");
      JSONArray returns = Gateway.seed("lease").getJSONArray("returns");
      returns.add(0, new JSONObject().fluentPut("id", 301 + returns.size()).fluentPut("contractId", Long.parseLong(cid))
          .fluentPut("roomName", c.getString("apartmentName") + c.getString("roomName"))
          .fluentPut("userName", c.getString("userName")).fluentPut("status", 1).fluentPut("time", today)
          .fluentPut("returnTime", p.getString("returnTime")).fluentPut("days", p.getIntValue("days"))
          .fluentPut("paymentCycle", "押" + c.getIntValue("depositNum") + "付" + c.getIntValue("payNum"))
          .fluentPut("monthAccount", c.getString("price")).fluentPut("stewardName", stewardName())
          .fluentPut("actualHouseCost", String.format("%.2f", c.getDoubleValue("price")))
          .fluentPut("actualOtherCost", String.format("%.2f", other))
          .fluentPut("reason", p.getString("reason")).fluentPut("note", p.getString("remark")));
      JSONArray items = Gateway.seed("lease").getJSONArray("items");
      if (!bills.isEmpty()) {
        items.add(item(400 + items.size() + 2, cid, 2, "退房应收", other, bills, p.getString("remark")));
      }
      items.add(item(400 + items.size() + 2, cid, 3, "押金退还", refund, new JSONArray().fluentAdd(
          new JSONObject().fluentPut("name", "押金").fluentPut("amount", String.format("%.2f", refund))), ""));
      c.put("status", 5);
      return result(true);
    });
    Gateway.handle(BILL + "sureCollection", p -> {
      Object done = sureCollection(p);
      if (done == null) {
        throw Gateway.fail("FAIL_BIZ_NOT_FOUND", "账单不存在");
      }
      return done;
    });
  }

  /** Confirms a collection: the first bill (not in bill.json) of a lease awaiting confirmation, or a check-out item; null when the id is neither. */
  static Object sureCollection(JSONObject p) {
    String id = p.getString("id");
    for (Object b : Gateway.seed("bill").getJSONArray("bills")) {
      if (((JSONObject) b).getString("id").equals(id)) {
        return null;
      }
    }
    for (JSONObject c : find("contracts", c -> id != null && id.equals(c.getString("houseBillId")))) {
      if (c.getIntValue("status") != 7) {
        throw Gateway.fail("FAIL_BIZ_STATUS_ERROR", "该账单不是待确认状态");
      }
      c.put("status", 3);
      return result(true);
    }
    for (JSONObject i : find("items", i -> i.getString("id").equals(id))) {
      if (i.getIntValue("status") == 3 || i.getIntValue("status") == 4) {
        throw Gateway.fail("FAIL_BIZ_STATUS_ERROR", "该账单已结清");
      }
      i.fluentPut("status", 3).fluentPut("orderNo", "SK" + System.currentTimeMillis()).fluentPut("payWay", "线下收款")
          .fluentPut("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
          .fluentPut("stewardName", stewardName());
      if (find("items", o -> o.getString("contractId").equals(i.getString("contractId"))
          && o.getIntValue("status") != 3).isEmpty()) {
        for (JSONObject r : find("returns", r -> r.getString("contractId").equals(i.getString("contractId")))) {
          r.put("status", 2);
        }
      }
      return result(true);
    }
    return null;
  }

  private static JSONObject item(long id, String contractId, int type, String name, double amount, JSONArray bills,
      String remark) {
    return new JSONObject().fluentPut("id", id).fluentPut("contractId", Long.parseLong(contractId))
        .fluentPut("type", type).fluentPut("name", name).fluentPut("title", name)
        .fluentPut("needPayTime", LocalDate.now().toString()).fluentPut("countAmount", String.format("%.2f", amount))
        .fluentPut("status", 1).fluentPut("remark", remark).fluentPut("bills", bills);
  }

  private static String stewardName() {
    return Gateway.userInfo().getString("name");
  }

  private static JSONObject contract(String id) {
    return one("contracts", id, "租约不存在");
  }

  private static JSONObject contract(String id, int status, String msg) {
    JSONObject c = contract(id);
    if (c.getIntValue("status") != status) {
      throw Gateway.fail("FAIL_BIZ_STATUS_ERROR", msg);
    }
    return c;
  }

  private static JSONObject one(String list, String id, String msg) {
    List<JSONObject> found = find(list, o -> o.getString("id").equals(id));
    if (found.isEmpty()) {
      throw Gateway.fail("FAIL_BIZ_NOT_FOUND", msg);
    }
    return found.get(0);
  }

  private static List<JSONObject> find(String list, Predicate<JSONObject> test) {
    List<JSONObject> found = new ArrayList<>();
    for (Object o : Gateway.seed("lease").getJSONArray(list)) {
      if (test.test((JSONObject) o)) {
        found.add((JSONObject) o);
      }
    }
    return found;
  }

  private static JSONObject page(List<JSONObject> all, JSONObject p, int size) {
    return Gateway.page(all, p.getIntValue("pageNo"), size);
  }

  private static boolean within(String time, String begin, String end) {
    return (begin == null || begin.isEmpty() || time.compareTo(begin) >= 0)
        && (end == null || end.isEmpty() || time.compareTo(end) <= 0);
  }

}
