/*
 * Shows toasts through static helpers. The plain variants use the platform toast and do nothing
 * while the shared enabled flag is false. The custom variants inflate common_toast_layout, put the
 * message in its text view and center the toast on screen. They never read the flag.
 */
package com.caltelio.apartmentsabc.tools;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.caltelio.apartmentsabc.R;

/**
 * 统一管理Toast
 */
public class ToastUtils {

    /**
     * Global switch read by the six plain show methods; setting it to false silences them for the
     * whole process.
     */
    public static boolean enabled = true; //showToast是否可用

    /**
     * Uses LENGTH_LONG, so it behaves like showLongToast.
     */
    public static void showToast(Context context, CharSequence msg) {
        if (enabled) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }

    public static void showToastRes(Context context, int resId) {
        if (enabled) {
            Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
        }
    }

    public static void showLongToast(Context context, CharSequence msg) {
        if (enabled) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }

    public static void showLongToastRes(Context context, int resId) {
        if (enabled) {
            Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * duration goes straight to Toast.makeText, so it takes Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void showToastWithDuration(Context context, CharSequence msg, int duration) {
        if (enabled) {
            Toast.makeText(context, msg, duration).show();
        }
    }

    public static void showToastResWithDuration(Context context, int resId, int duration) {
        if (enabled) {
            Toast.makeText(context, resId, duration).show();
        }
    }

    public static void showCustomToast(Context context, String msg) {
        // This custom variant checks context for null, and a null context shows nothing.
        if (context != null) {
            Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.common_toast_layout, null);
            TextView textView = (TextView) v.findViewById(R.id.common_toast_textview);
            // The toast's default view is replaced by the inflated layout, so the message has to
            // be set on that layout's text view as well.
            textView.setText(msg);
            toast.setView(v);
            toast.show();
        }
    }

    /**
     * Same as showCustomToast but long, and without the null check on context.
     */
    public static void showCustomLongToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.common_toast_layout, null);
        TextView textView = (TextView) v.findViewById(R.id.common_toast_textview);
        textView.setText(msg);
        toast.setView(v);
        toast.show();
    }

    public static void showCustomToastWithDuration(Context context, String msg, int duration) {
        Toast toast = Toast.makeText(context, msg, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.common_toast_layout, null);
        TextView textView = (TextView) v.findViewById(R.id.common_toast_textview);
        textView.setText(msg);
        toast.setView(v);
        toast.show();
    }

}
