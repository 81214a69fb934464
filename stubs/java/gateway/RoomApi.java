package gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import gateway.Gateway;

class RoomApi {
    private static final int PAGE_SIZE = 3;

    RoomApi() {
    }

    static void register() {
        Gateway.handle("com.bxw.abc.business.service.RoomService.findRoom", p -> {
            JSONArray floors = new JSONArray();
            JSONObject last = null;
            for (Object o : RoomApi.rooms()) {
                JSONObject r = (JSONObject)o;
                if (!RoomApi.matches(p.getString("apartmentIds"), r.getString("apartmentId")) || !RoomApi.matches(p.getString("status"), r.getString("roomStatus")) || !RoomApi.contains(r.getString("roomNum"), p.getString("roomNum")) || !RoomApi.contains(r.getString("tenantName"), p.getString("name")) || !RoomApi.contains(r.getString("tenantPhone"), p.getString("phone"))) continue;
                if (last == null || !RoomApi.key(last).equals(RoomApi.key(r))) {
                    last = new JSONObject();
                    for (String k : new String[]{"apartmentId", "apartmentName", "buildingNum", "floor"}) {
                        last.put(k, r.get(k));
                    }
                    last.put("roomResponses", (Object)new JSONArray());
                    floors.add(last);
                }
                last.getJSONArray("roomResponses").add(r);
            }
            int from = Math.max(p.getIntValue("pageNo") - 1, 0) * 3;
            JSONObject data = new JSONObject();
            data.put("result", (Object)floors.subList(Math.min(from, floors.size()), Math.min(from + 3, floors.size())));
            return data;
        });
        Gateway.handle("com.bxw.abc.business.service.RoomService.getFloorRoom", p -> {
            JSONArray list = new JSONArray();
            for (Object o : RoomApi.rooms()) {
                JSONObject r = (JSONObject)o;
                if (!r.getString("apartmentId").equals(p.getString("apartmentId")) || !r.getString("buildingNum").equals(p.getString("buildingNum")) || !r.getString("floor").equals(p.getString("floor"))) continue;
                list.add(r);
            }
            JSONObject data = new JSONObject();
            data.put("roomResponses", (Object)list);
            return data;
        });
        Gateway.handle("com.bxw.abc.business.service.RoomService.getRoomById", p -> RoomApi.room(p.getString("roomId")));
        Gateway.handle("com.bxw.abc.business.service.RoomService.changeRoomStatus", p -> {
            JSONObject r = RoomApi.room(p.getString("roomId"));
            if (r.getIntValue("roomStatus") == 1) {
                throw Gateway.fail("FAIL_BIZ_ROOM_RESERVED", "\u8be5\u623f\u6e90\u5df2\u4e0b\u5b9a\uff0c\u4e0d\u80fd\u4fee\u6539\u72b6\u6001");
            }
            if (r.getIntValue("roomStatus") == 2) {
                r.put("roomStatus", (Object)0);
                r.put("tenantName", (Object)"");
                r.put("tenantPhone", (Object)"");
                r.put("signId", (Object)"");
            } else {
                r.put("roomStatus", (Object)2);
            }
            return RoomApi.result(true);
        });
        Gateway.handle("com.bxw.abc.business.service.ContractService.checkIn", p -> {
            JSONObject r = RoomApi.room(p.getString("roomId"));
            if (r.getString("signId") != null && !r.getString("signId").isEmpty()) {
                throw Gateway.fail("FAIL_BIZ_ROOM_SIGNED", "\u8be5\u623f\u6e90\u5df2\u6709\u79df\u7ea6");
            }
            if (p.getString("userMobile") == null || !p.getString("userMobile").matches("1\\d{10}")) {
                throw Gateway.fail("FAIL_BIZ_MOBILE_ERROR", "\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
            }
            if (p.getString("timeEnd").compareTo(p.getString("timeStart")) <= 0) {
                throw Gateway.fail("FAIL_BIZ_TIME_ERROR", "\u7ed3\u675f\u65f6\u95f4\u987b\u665a\u4e8e\u5f00\u59cb\u65f6\u95f4");
            }
            if (p.getIntValue("payType") < 1 || p.getIntValue("payDay") < 1) {
                throw Gateway.fail("FAIL_BIZ_PAY_TYPE_ERROR", "\u8bf7\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f");
            }
            if (p.getIntValue("depositNum") < 1 || p.getIntValue("payNum") < 1) {
                throw Gateway.fail("FAIL_BIZ_PAY_CYCLE_ERROR", "\u8bf7\u9009\u62e9\u652f\u4ed8\u5468\u671f");
            }
            JSONObject seed = Gateway.seed("room");
            int id = seed.getIntValue("nextId");
            seed.put("nextId", (Object)(id + 2));
            JSONObject contract = new JSONObject(p);
            contract.put("id", (Object)String.valueOf(id));
            contract.put("othersCharges", (Object)JSON.parseArray(p.getString("othersChargesJson")));
            seed.getJSONArray("contracts").add(contract);
            JSONObject bill = new JSONObject();
            bill.put("id", (Object)(id + 1));
            bill.put("contractId", (Object)String.valueOf(id));
            bill.put("phone", (Object)p.getString("userMobile"));
            bill.put("pushed", (Object)false);
            seed.getJSONArray("bills").add(bill);
            r.put("roomStatus", (Object)2);
            r.put("tenantName", (Object)p.getString("userName"));
            r.put("tenantPhone", (Object)p.getString("userMobile"));
            r.put("signId", (Object)String.valueOf(id));
            JSONObject data = RoomApi.result(true);
            data.put("billId", (Object)(id + 1));
            return data;
        });
        Gateway.handle("com.bxw.abc.business.service.ContractService.contentInfo", p -> {
            StringBuilder html = new StringBuilder("<html><body><h3>\u623f\u5c4b\u79df\u8d41\u5408\u540c</h3>").append("<p>\u51fa\u79df\u623f\u5c4b\uff1a").append(p.getString("apartmentName")).append("-").append(p.getString("roomName")).append("\uff08").append(p.getString("specName")).append("\uff09</p>").append("<p>\u627f\u79df\u4eba\uff1a").append(RoomApi.text(p.getString("userName"))).append("\uff0c\u7535\u8bdd\uff1a").append(RoomApi.text(p.getString("userMobile"))).append("\uff0c\u8bc1\u4ef6\u53f7\u7801\uff1a").append(RoomApi.text(p.getString("identityCardNumber"))).append("</p>").append("<p>\u79df\u671f\uff1a").append(RoomApi.text(p.getString("timeStart"))).append(" \u81f3 ").append(RoomApi.text(p.getString("timeEnd"))).append("</p>").append("<p>\u79df\u91d1\uff1a").append(RoomApi.text(p.getString("price"))).append("\u5143/\u6708\uff0c\u62bc\u91d1\uff1a").append(RoomApi.text(p.getString("deposit"))).append("\u5143\uff0c\u62bc").append(p.getIntValue("depositNum")).append("\u4ed8").append(p.getIntValue("payNum")).append("</p>");
            JSONArray charges = JSON.parseArray(p.getString("othersChargesJson"));
            for (int i = 0; charges != null && i < charges.size(); ++i) {
                html.append("<p>").append(charges.getJSONObject(i).getString("name")).append("\uff1a").append(charges.getJSONObject(i).getString("money")).append("\u5143</p>");
            }
            JSONObject data = new JSONObject();
            data.put("result", (Object)html.append("</body></html>").toString());
            return data;
        });
        Gateway.handle("com.bxw.abc.business.bill.service.BillService.pushHouseBill", p -> {
            for (Object o : Gateway.seed("room").getJSONArray("bills")) {
                JSONObject b = (JSONObject)o;
                if (!b.getString("id").equals(p.getString("id"))) continue;
                if (b.getBooleanValue("pushed")) {
                    throw Gateway.fail("FAIL_BIZ_BILL_PUSHED", "\u8d26\u5355\u5df2\u63a8\u9001");
                }
                b.put("pushed", (Object)true);
                return RoomApi.result(true);
            }
            throw Gateway.fail("FAIL_BIZ_BILL_NOT_EXIST", "\u8d26\u5355\u4e0d\u5b58\u5728");
        });
    }

    private static JSONArray rooms() {
        return Gateway.seed("room").getJSONArray("rooms");
    }

    private static JSONObject room(String id) {
        for (Object o : RoomApi.rooms()) {
            if (!((JSONObject)o).getString("id").equals(id)) continue;
            return (JSONObject)o;
        }
        throw Gateway.fail("FAIL_BIZ_ROOM_NOT_EXIST", "\u623f\u6e90\u4e0d\u5b58\u5728");
    }

    private static String key(JSONObject r) {
        return r.getString("apartmentId") + "/" + r.getString("buildingNum") + "/" + r.getString("floor");
    }

    private static boolean matches(String want, String value) {
        return want == null || want.isEmpty() || want.equals(value);
    }

    private static boolean contains(String value, String part) {
        return part == null || part.isEmpty() || value != null && value.contains(part);
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static JSONObject result(boolean ok) {
        JSONObject data = new JSONObject();
        data.put("result", (Object)ok);
        return data;
    }
}
