/*
 * Gives access to app storage through MyApplication.context: private SharedPreferences by file
 * name, a check that external storage is mounted, and Properties loaded from an asset file. For
 * the mount check and asset loading, empty input and failed reads give false or null rather than
 * throwing.
 */
package com.caltelio.apartmentsabc.initmtop;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.caltelio.apartmentsabc.views.MyApplication;

import java.io.InputStream;
import java.util.Properties;

/**
 * 本地存储助手
 */
public final class StorageUtils {

    public static SharedPreferences getPreferences(String fileName) {
        return MyApplication.context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        // A null or empty state counts as not mounted; only MEDIA_MOUNTED returns true, so
        // read-only media gives false.
        if (StringUtils.isNotEmpty(state)) {
            return state.equals(Environment.MEDIA_MOUNTED);
        }
        return false;
    }

    public static Properties loadAssetProperties(String fileName) {
        if (StringUtils.isNotEmpty(fileName)) {
            Properties p = null;
            try (InputStream is = MyApplication.context.getAssets().open(fileName)) {
                // Properties are loaded only from a stream that supports mark, otherwise p stays
                // null; try-with-resources closes the stream either way.
                if (is != null && is.markSupported()) {
                    p = new Properties();
                    p.load(is);
                }
            } catch (Exception e) {
                // Open or parse errors are printed and give null, or a partly filled object if
                // load failed midway.
                e.printStackTrace();
            }
            return p;
        }
        return null;
    }
}
