/*
 * Static logout entry point for the rest of the app to call.
 */
package com.caltelio.apartmentsabc.tools.im;

/**
 * IM登录管理。本应用没有IM服务，退出时无事可做。
 */
public class ImHelper {

    public static void logout() {
    }
}
