/*
 * isNotEmpty is true for any non-null string of length one or more, so " " counts as not empty.
 */
package com.caltelio.apartmentsabc.initmtop;

/**
 * 字符串工具类
 */
public class StringUtils {

  public static boolean isNotEmpty(String str) {
    return str != null && str.length() > 0;
  }
}
