/*
 * Reads and writes typed values in one private SharedPreferences file. The runtime type of the
 * value passed in decides which typed getter or putter is used. A key must be read with the same
 * type it was written with, because SharedPreferences throws ClassCastException on a mismatch.
 */
package com.caltelio.apartmentsabc.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地缓存工具类
 */
public class CacheUtils {

    private static final String SP_NAME = "apartments_abc";

    public static class SpHelper {

        /**
         * The default value's type picks the reader: get(ctx, "k", 0) calls getInt. A null default
         * falls through to getString, and a default of any other type, such as a Double, throws
         * ClassCastException at the String cast.
         */
        public static Object get(Context context, String key, Object defaultValue) {
            SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            if (defaultValue instanceof Integer) {
                return sp.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Float) {
                return sp.getFloat(key, (Float) defaultValue);
            } else if (defaultValue instanceof Long) {
                return sp.getLong(key, (Long) defaultValue);
            }
            return sp.getString(key, (String) defaultValue);
        }

        public static void put(Context context, String key, Object value) {
            SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
            if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else {
                editor.putString(key, (String) value);
            }
            // apply updates memory at once and writes to disk in the background, without reporting
            // whether the write succeeded.
            editor.apply();
        }

        public static void remove(Context context, String key) {
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
        }
    }
}
