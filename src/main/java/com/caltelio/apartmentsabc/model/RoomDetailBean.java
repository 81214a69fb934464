/*
 * Holds one room's details as plain fields with getters and setters, plus a nested OtherCostBean
 * list for extra charges. Most String getters normalize on read: null or the literal text "null"
 * comes back as "", so callers can show them without null checks while the stored field keeps the
 * raw value. The list getters differ: payCycle and otherCost are created on first read and kept,
 * while peiTaos is returned as is and may be null.
 */
package com.caltelio.apartmentsabc.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源详情实体类
 */

public class RoomDetailBean {

    /**
     * Stored and returned unchanged; the class gives no meaning to its int codes, so an unset
     * value reads as 0.
     */
    private int payType;

    private int payDay;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayDay() {
        return payDay;
    }

    public void setPayDay(int payDay) {
        this.payDay = payDay;
    }

    private String note;

    public String getNote() {
        // Compares the raw field exactly, with no trimming or case folding: "null" maps to "", but
        // " null" or "NULL" pass through unchanged.
        return note == null || "null".equals(note) ? "" : note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    private String signId;

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    private String apartmentName;

    public String getApartmentName() {
        return apartmentName == null || "null".equals(apartmentName) ? "" : apartmentName;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    //房源状态
    private int roomStatus;

    public int getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    private String roomNum;

    public String getRoomNum() {
        return roomNum == null || "null".equals(roomNum) ? "" : roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    private String buildingNum;

    public String getBuildingNum() {
        return buildingNum == null || "null".equals(buildingNum) ? "" : buildingNum;
    }

    public void setBuildingNum(String buildingNum) {
        this.buildingNum = buildingNum;
    }

    private String floor;

    public String getFloor() {
        return floor == null || "null".equals(floor) ? "" : floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    /**
     * Kept as a double, unlike area and floor, which are Strings, so it reads as 0.0 when never
     * set.
     */
    private double price;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    private String houseTypeName;

    public String getHouseTypeName() {
        return houseTypeName == null || "null".equals(houseTypeName) ? "" : houseTypeName;
    }

    public void setHouseTypeName(String houseTypeName) {
        this.houseTypeName = houseTypeName;
    }

    private String orientationName;

    public String getOrientationName() {
        return orientationName == null || "null".equals(orientationName) ? "" : orientationName;
    }

    public void setOrientationName(String orientationName) {
        this.orientationName = orientationName;
    }

    private String area;

    public String getArea() {
        // null, "null" and "" all read as "", and any other text is returned unchanged.
        return area == null || "null".equals(area) || "".equals(area) ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    //支付方式
    private List<String> payCycle;

    public List<String> getPayCycle() {
        // An empty list set through setPayCycle is also replaced, so after the first read the
        // field holds a new one-element list containing "无" and the caller's empty list is
        // dropped.
        if (payCycle == null || payCycle.size() <= 0) {
            payCycle = new ArrayList<>();
            payCycle.add("无");
        }
        // Returns the stored list itself, so changes a caller makes to it alter this bean.
        return payCycle;
    }

    public void setPayCycle(List<String> payCycle) {
        this.payCycle = payCycle;
    }

    //配套
    private List<String> peiTaos;

    /**
     * Unlike the other list getters, this one returns null when nothing was set.
     */
    public List<String> getPeiTaos() {
        return peiTaos;
    }

    public void setPeiTaos(List<String> peiTaos) {
        this.peiTaos = peiTaos;
    }

    //其他费用
    private List<OtherCostBean> otherCost;

    public List<OtherCostBean> getOtherCost() {
        // Created lazily and kept in the field, so entries added to the returned list stay on the
        // bean; an empty list set by a caller is returned unchanged.
        if (otherCost == null) {
            otherCost = new ArrayList<>();
        }
        return otherCost;
    }

    public void setOtherCost(List<OtherCostBean> otherCost) {
        this.otherCost = otherCost;
    }

    /**
     * One extra charge, made up of an id, an int type code, a price kept as a String and an item
     * label.
     */
    public static class OtherCostBean {
        private String id;
        //类型
        private int type;
        private String price;
        private String item;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrice() {
            // Same normalization as the outer getters: null, "" and "null" all read as "". The
            // item getter is returned raw and may be null.
            return price == null || "".equals(price) || "null".equals(price) ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }
    }
}
