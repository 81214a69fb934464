package com.caltelio.apartmentsabc.initmtop;

public class DeviceInfo {
    public static String imsi;
    public static String imei;
    public static String deviceId;
}
