/*
 * Reads device identifiers and caches the IMSI, IMEI and telephony device ID in DeviceInfo's
 * static fields, so later calls reuse them. Each getter fetches a value only while the cached one
 * is empty and MyApplication.context is set. getUniqueDeviceId prefers the Android ID and falls
 * back to the telephony device ID.
 */
package com.caltelio.apartmentsabc.initmtop;

import android.content.Context;
import android.os.Process;
import android.telephony.TelephonyManager;

import com.caltelio.apartmentsabc.views.MyApplication;

import mtopsdk.xstate.util.PhoneInfo;

/**
 * @desc: 设备工具类
 */

public final class DeviceUtils {

	/**
	 * 退出应用
	 */
	public static void exitApp() {
		// Kills the current process outright, so nothing after this call runs.
		Process.killProcess(Process.myPid());
	}

	/**
	 * 获取IMSI号
	 */
	public static String getImsi() {

		// An empty cached value is fetched again on every call, so a read that returned nothing is
		// retried next time.
		if (!StringUtils.isNotEmpty(DeviceInfo.imsi) && MyApplication.context != null) {
			DeviceInfo.imsi = PhoneInfo.getImsi(MyApplication.context);
		}
		return DeviceInfo.imsi;
	}

	/**
	 * 获取IMEI号
	 */
	public static String getImei() {
		if (!StringUtils.isNotEmpty(DeviceInfo.imei) && null != MyApplication.context) {
			DeviceInfo.imei = PhoneInfo.getImei(MyApplication.context);
		}
		return DeviceInfo.imei;
	}

	/**
	 * 获取设备ID
	 */
	@SuppressWarnings("deprecation")
	public static String getDeviceId2() {
		if (!StringUtils.isNotEmpty(DeviceInfo.deviceId) && null != MyApplication.context) {
			TelephonyManager tm = (TelephonyManager) MyApplication.context
					.getSystemService(Context.TELEPHONY_SERVICE);
			DeviceInfo.deviceId = tm.getDeviceId();
		}

		return DeviceInfo.deviceId;
	}

	/**
	 * 获取唯一设备ID
	 *
	 * @return 设备的唯一ID
	 */
	public static String getUniqueDeviceId() {
		String deviceId = PhoneInfo.getAndroidId(MyApplication.context);
		// A null or empty Android ID falls back to the cached or freshly read telephony device ID.
		if (!StringUtils.isNotEmpty(deviceId)) {
			return getDeviceId2();
		} else {
			return deviceId;
		}
	}
}
