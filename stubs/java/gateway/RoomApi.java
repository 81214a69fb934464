// Stand-in handlers of the gateway for rooms and tenant check-in, over seed room.json.
package gateway;

import static gateway.Gateway.has;
import static gateway.Gateway.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class RoomApi {

  private static final int PAGE_SIZE = 3;

  static void register() {
    Gateway.handle("com.bxw.abc.business.service.RoomService.findRoom", p -> {
      JSONArray floors = new JSONArray();
      JSONObject last = null;
      for (Object o : rooms()) {
        JSONObject r = (JSONObject) o;
        if (!matches(p.getString("apartmentIds"), r.getString("apartmentId"))
            || !matches(p.getString("status"), r.getString("roomStatus"))
            || !has(r.getString("roomNum"), p.getString("roomNum"))
            || !has(r.getString("tenantName"), p.getString("name"))
            || !has(r.getString("tenantPhone"), p.getString("phone"))) {
          continue;
        }
        if (last == null || !key(last).equals(key(r))) {
          last = new JSONObject();
          for (String k : new String[] {"apartmentId", "apartmentName", "buildingNum", "floor"}) {
            last.put(k, r.get(k));
          }
          last.put("roomResponses", new JSONArray());
          floors.add(last);
        }
        last.getJSONArray("roomResponses").add(r);
      }
      int from = Math.max(p.getIntValue("pageNo") - 1, 0) * PAGE_SIZE;
      JSONObject data = new JSONObject();
      data.put("result", floors.subList(Math.min(from, floors.size()), Math.min(from + PAGE_SIZE, floors.size())));
      return data;
    });
    Gateway.handle("com.bxw.abc.business.service.RoomService.getFloorRoom", p -> {
      JSONArray list = new JSONArray();
      for (Object o : rooms()) {
        JSONObject r = (JSONObject) o;
        if (r.getString("apartmentId").equals(p.getString("apartmentId"))
            && r.getString("buildingNum").equals(p.getString("buildingNum"))
            && r.getString("floor").equals(p.getString("floor"))) {
          list.add(r);
        }
      }
      JSONObject data = new JSONObject();
      data.put("roomResponses", list);
      return data;
    });
    Gateway.handle("com.bxw.abc.business.service.RoomService.getRoomById", p -> room(p.getString("roomId")));
    Gateway.handle("com.bxw.abc.business.service.RoomService.changeRoomStatus", p -> {
      JSONObject r = room(p.getString("roomId"));
      if (r.getIntValue("roomStatus") == 1) {
        throw Gateway.fail("FAIL_BIZ_ROOM_RESERVED", "该房源已下定，不能修改状态");
      }
      if (r.getIntValue("roomStatus") == 2) {
        r.put("roomStatus", 0);
        r.put("tenantName", "");
        r.put("tenantPhone", "");
        r.put("signId", "");
      } else {
        r.put("roomStatus", 2);
      }
      return result(true);
    });
    Gateway.handle("com.bxw.abc.business.service.ContractService.checkIn", p -> {
      JSONObject r = room(p.getString("roomId"));
      if (r.getString("signId") != null && !r.getString("signId").isEmpty()) {
        throw Gateway.fail("FAIL_BIZ_ROOM_SIGNED", "该房源已有租约");
      }
      if (p.getString("userMobile") == null || !p.getString("userMobile").matches("1\\d{10}")) {
        throw Gateway.fail("FAIL_BIZ_MOBILE_ERROR", "手机号格式不正确");
      }
      if (p.getString("timeEnd").compareTo(p.getString("timeStart")) <= 0) {
        throw Gateway.fail("FAIL_BIZ_TIME_ERROR", "结束时间须晚于开始时间");
      }
      if (p.getIntValue("payType") < 1 || p.getIntValue("payDay") < 1) {
        throw Gateway.fail("FAIL_BIZ_PAY_TYPE_ERROR", "请选择支付方式");
      }
      if (p.getIntValue("depositNum") < 1 || p.getIntValue("payNum") < 1) {
        throw Gateway.fail("FAIL_BIZ_PAY_CYCLE_ERROR", "请选择支付周期");
      }
      JSONObject seed = Gateway.seed("room");
      int id = seed.getIntValue("nextId");
      seed.put("nextId", id + 1);
      JSONArray charges = JSON.parseArray(p.getString("othersChargesJson"));
      JSONObject contract = new JSONObject(p);
      contract.remove("othersChargesJson");
      contract.remove("roomId");
      contract.fluentPut("id", String.valueOf(id)).fluentPut("houseBillId", String.valueOf(id))
          .fluentPut("apartmentId", r.get("apartmentId")).fluentPut("apartmentName", r.get("apartmentName"))
          .fluentPut("roomName", r.getString("buildingNum") + "栋" + r.getString("roomNum"))
          .fluentPut("specName", r.get("houseTypeName")).fluentPut("othersCharges", charges)
          .fluentPut("status", 2).fluentPut("statusRemark", "").fluentPut("statusTime", p.getString("timeStart"));
      Gateway.seed("lease").getJSONArray("contracts").add(contract);
      long rent = p.getLongValue("price") * p.getIntValue("payNum");
      long total = rent + p.getLongValue("deposit");
      JSONArray items = new JSONArray();
      items.add(new JSONObject().fluentPut("name", "租金").fluentPut("amount", p.getString("price")).fluentPut("costType", 1)
          .fluentPut("months", p.getIntValue("payNum")).fluentPut("allAmount", String.valueOf(rent)));
      items.add(new JSONObject().fluentPut("name", "押金").fluentPut("amount", p.getString("deposit")).fluentPut("costType", 2));
      for (int i = 0; i < charges.size(); i++) {
        total += charges.getJSONObject(i).getLongValue("money");
        items.add(new JSONObject().fluentPut("name", charges.getJSONObject(i).getString("name"))
            .fluentPut("amount", charges.getJSONObject(i).getString("money")).fluentPut("costType", 3));
      }
      Gateway.seed("bill").getJSONArray("bills").add(new JSONObject().fluentPut("id", id).fluentPut("contractId", String.valueOf(id))
          .fluentPut("apartmentId", r.get("apartmentId")).fluentPut("name", "首期账单").fluentPut("title", "首期账单")
          .fluentPut("roomName", contract.get("roomName")).fluentPut("userName", p.get("userName")).fluentPut("phone", p.get("userMobile"))
          .fluentPut("status", 0).fluentPut("billType", 1).fluentPut("payWay", 0).fluentPut("payType", 0).fluentPut("days", 0)
          .fluentPut("needPayTime", p.getString("timeStart").substring(0, 10))
          .fluentPut("time", p.getString("timeStart").substring(0, 10) + "至" + p.getString("timeEnd").substring(0, 10))
          .fluentPut("countAmount", total + ".00").fluentPut("amount", total + ".00").fluentPut("remark", "").fluentPut("detailContent", BillApi.detail(items)).fluentPut("bills", items));
      r.put("roomStatus", 2);
      r.put("tenantName", p.getString("userName"));
      r.put("tenantPhone", p.getString("userMobile"));
      r.put("signId", String.valueOf(id));
      JSONObject data = result(true);
      data.put("billId", id);
      return data;
    });
    Gateway.handle("com.bxw.abc.business.service.ContractService.contentInfo", p -> {
      StringBuilder html = new StringBuilder("<html><body><h3>房屋租赁合同</h3>")
          .append("<p>出租房屋：").append(p.getString("apartmentName")).append("-").append(p.getString("roomName"))
          .append("（").append(p.getString("specName")).append("）</p>")
          .append("<p>承租人：").append(text(p.getString("userName"))).append("，电话：").append(text(p.getString("userMobile")))
          .append("，证件号码：").append(text(p.getString("identityCardNumber"))).append("</p>")
          .append("<p>租期：").append(text(p.getString("timeStart"))).append(" 至 ").append(text(p.getString("timeEnd"))).append("</p>")
          .append("<p>租金：").append(text(p.getString("price"))).append("元/月，押金：").append(text(p.getString("deposit")))
          .append("元，押").append(p.getIntValue("depositNum")).append("付").append(p.getIntValue("payNum")).append("</p>");
      JSONArray charges = JSON.parseArray(p.getString("othersChargesJson"));
      for (int i = 0; charges != null && i < charges.size(); i++) {
        html.append("<p>").append(charges.getJSONObject(i).getString("name")).append("：")
            .append(charges.getJSONObject(i).getString("money")).append("元</p>");
      }
      JSONObject data = new JSONObject();
      data.put("result", html.append("</body></html>").toString());
      return data;
    });
  }

  private static JSONArray rooms() {
    return Gateway.seed("room").getJSONArray("rooms");
  }

  private static JSONObject room(String id) {
    for (Object o : rooms()) {
      if (((JSONObject) o).getString("id").equals(id)) {
        return (JSONObject) o;
      }
    }
    throw Gateway.fail("FAIL_BIZ_ROOM_NOT_EXIST", "房源不存在");
  }

  private static String key(JSONObject r) {
    return r.getString("apartmentId") + "/" + r.getString("buildingNum") + "/" + r.getString("floor");
  }

  private static boolean matches(String want, String value) {
    return want == null || want.isEmpty() || want.equals(value);
  }

  private static String text(String s) {
    return s == null ? "" : s;
  }

}
