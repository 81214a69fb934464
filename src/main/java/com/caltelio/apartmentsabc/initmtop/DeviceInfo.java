/*
 * Three static fields shared across the process, each null until some code assigns it.
 */
package com.caltelio.apartmentsabc.initmtop;

/**
 * 设备信息缓存
 */
public class DeviceInfo {

  public static String imsi;
  public static String imei;
  public static String deviceId;
}
