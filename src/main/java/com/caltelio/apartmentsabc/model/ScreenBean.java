package com.caltelio.apartmentsabc.model;

import java.io.Serializable;

/**
 * Carries a room number, a name, and either a phone or two start and two end times, and is fixed
 * once built. Only the two constructors assign fields and there are no setters. It is
 * serializable.
 */
public class ScreenBean implements Serializable {
    private String roomNumber;
    private String name;
    private String phone;
    private String startTime1;
    private String startTime2;
    private String endTime1;
    private String endTime2;

    /**
     * Leaves phone null. The four times are stored as given, with no ordering check between start
     * and end values.
     */
    public ScreenBean(String roomNumber, String name, String startTime1, String startTime2, String endTime1, String endTime2) {
        this.roomNumber = roomNumber;
        this.name = name;
        this.startTime1 = startTime1;
        this.startTime2 = startTime2;
        this.endTime1 = endTime1;
        this.endTime2 = endTime2;
    }

    /**
     * Leaves all four time fields null, so readers must handle null from those getters.
     */
    public ScreenBean(String roomNumber, String name, String phone) {
        this.roomNumber = roomNumber;
        this.name = name;
        this.phone = phone;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getStartTime1() {
        return startTime1;
    }

    public String getStartTime2() {
        return startTime2;
    }

    public String getEndTime1() {
        return endTime1;
    }

    public String getEndTime2() {
        return endTime2;
    }
}
