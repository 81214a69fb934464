// Stand-in handlers of the gateway for home, dashboards, messages, push and the update check, over seed home.json.
package gateway;

import static gateway.Gateway.result;
import static gateway.Gateway.userInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class HomeApi {

  private static final String S = "com.bxw.abc.business.service.";

  static void register() {
    Gateway.handle(S + "IndexStatisticsService.brandStatistics", p -> {
      JSONObject data = (JSONObject) home().getJSONObject("brand").clone();
      JSONArray list = apartments();
      for (String key : new String[] {"totalSignInNum", "totalAppointmentNum", "totalRoomNum", "totalSpareRoomNum"}) {
        int sum = 0;
        for (Object a : list) {
          sum += ((JSONObject) a).getIntValue(key);
        }
        data.put(key, sum);
      }
      data.put("msgNum", unread(mine(null)));
      return data.fluentPut("apartments", list);
    });
    Gateway.handle(S + "IndexStatisticsService.indexStatistics", p -> {
      JSONObject data = (JSONObject) apartment(p.getString("apartmentId")).clone();
      data.put("service_apply_number", data.get("serviceApplyWaitNum"));
      data.put("role", userInfo().get("role"));
      data.put("banners", home().get("banners"));
      return data.fluentPut("menuDtos", home().get("menuDtos"));
    });
    Gateway.handle(S + "StewardService.apartments", p -> {
      JSONArray result = new JSONArray();
      for (Object o : apartments()) {
        JSONObject a = (JSONObject) o;
        result.add(new JSONObject().fluentPut("apartmentId", a.get("id")).fluentPut("apartmentName", a.get("name")));
      }
      return new JSONObject().fluentPut("result", result);
    });
    Gateway.handle(S + "StewardService.switchApartment", p -> {
      JSONObject a = apartment(p.getString("apartmentId"));
      userInfo().put("apartmentId", a.getString("id"));
      userInfo().put("apartmentName", a.getString("name"));
      return null;
    });
    Gateway.handle(S + "ApartmentService.getSignQrCode", p -> {
      JSONObject a = apartment(p.getString("apartmentId"));
      return new JSONObject().fluentPut("code", a.get("signCode")).fluentPut("apartmentName", a.get("name"));
    });
    Gateway.handle(S + "MessageService.getAllTypeV2", p -> {
      JSONArray groups = new JSONArray();
      for (Object g : home().getJSONArray("messageTypes")) {
        JSONArray items = new JSONArray();
        for (Object t : (JSONArray) g) {
          JSONObject item = (JSONObject) ((JSONObject) t).clone();
          List<JSONObject> list = mine(item.getString("typeCode"));
          item.put("count", unread(list));
          item.put("unread", unread(list) > 0);
          items.add(item.fluentPut("content", list.isEmpty() ? "" : list.get(0).getString("content")));
        }
        groups.add(items);
      }
      return new JSONObject().fluentPut("result", groups);
    });
    Gateway.handle(S + "MessageService.listByType", p -> {
      List<JSONObject> list = mine(p.getString("type"));
      int size = p.getIntValue("pageSize") > 0 ? p.getIntValue("pageSize") : 10;
      int from = Math.min(Math.max(p.getIntValue("pageNo") - 1, 0) * size, list.size());
      return new JSONObject().fluentPut("result", list.subList(from, Math.min(from + size, list.size())));
    });
    Gateway.handle(S + "MessageService.read", p -> {
      message(p.getString("id")).put("isRead", 1);
      return result(true);
    });
    Gateway.handle(S + "MessageService.delete", p -> {
      home().getJSONArray("messages").remove(message(p.getString("id")));
      return result(true);
    });
    Gateway.handle(S + "MessageService.readAll", p -> {
      for (JSONObject m : mine(p.getString("type"))) {
        m.put("isRead", 1);
      }
      return result(true);
    });
    Gateway.handle(S + "MessageService.deleteAll", p -> {
      home().getJSONArray("messages").removeAll(mine(p.getString("type")));
      return result(true);
    });
    Gateway.handle("com.bxw.inside.uc.center.mtop.MobileVersionService.mtopAppRequest",
        p -> home().getJSONObject("version"));
  }

  private static JSONObject home() {
    return Gateway.seed("home");
  }

  private static JSONArray apartments() {
    JSONArray list = new JSONArray();
    for (Object a : home().getJSONArray("apartments")) {
      if (((JSONObject) a).getJSONArray("userIds").contains(userInfo().getString("userId"))) {
        list.add(a);
      }
    }
    return list;
  }

  private static JSONObject apartment(String id) {
    for (Object a : apartments()) {
      if (((JSONObject) a).getString("id").equals(id)) {
        return (JSONObject) a;
      }
    }
    throw Gateway.fail("FAIL_BIZ_APARTMENT_NOT_EXIST", "公寓不存在");
  }

  private static List<JSONObject> mine(String type) {
    List<JSONObject> list = new ArrayList<>();
    for (Object o : home().getJSONArray("messages")) {
      JSONObject m = (JSONObject) o;
      if (m.getString("userId").equals(userInfo().getString("userId"))
          && (type == null || type.isEmpty() || type.equals(m.getString("type")))) {
        list.add(m);
      }
    }
    list.sort((a, b) -> b.getString("gmtCreate").compareTo(a.getString("gmtCreate")));
    return list;
  }

  private static int unread(List<JSONObject> list) {
    int count = 0;
    for (JSONObject m : list) {
      count += m.getIntValue("isRead") <= 0 ? 1 : 0;
    }
    return count;
  }

  private static JSONObject message(String id) {
    for (JSONObject m : mine(null)) {
      if (m.getString("id").equals(id)) {
        return m;
      }
    }
    throw Gateway.fail("FAIL_BIZ_MESSAGE_NOT_EXIST", "消息不存在");
  }

}
