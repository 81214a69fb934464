/*
 * Builds a full-width PopupWindow, shows it, and dims the host activity's whole window while it is
 * open. showPopupWindow sets the popup up and lowers the window alpha through setBackgroundAlpha,
 * and its dismiss listener puts the alpha back to 1.0. The five other public show and create
 * methods pass their arguments straight to showPopupWindow, so every one of them shows the popup
 * at once rather than only creating it. One helper is made lazily by getInstance and kept in a
 * static field.
 */
package com.caltelio.apartmentsabc.framework.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow工具类
 */
public class PopupHelper {

    private static PopupHelper instance;

    public static PopupHelper getInstance() {
        if (instance == null) {
            instance = new PopupHelper();
        }
        return instance;
    }

    /**
     * touchable and dropDown act as flags where only 1 counts as true; focusable sets both focus
     * and whether a touch outside the popup closes it.
     */
    public PopupWindow showPopupWindow(final Activity activity, View contentView, View anchor, int gravity, int dropDown,
                                       int touchable, float alpha, boolean focusable) {
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        popupWindow.setTouchable(touchable == 1);
        popupWindow.setOutsideTouchable(focusable);
        // The transparent drawable gives the window a background without changing how the content
        // view looks; on older platform releases outside touches close a PopupWindow only when it
        // has a background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dimming is applied before the popup is shown; for example, alpha 0.5f makes the
        // whole activity window half transparent until onDismiss resets it to 1.0f.
        setBackgroundAlpha(activity, alpha);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(activity, 1.0f);
            }
        });
        // dropDown 1 puts the popup below anchor, aligned by gravity; any other value pins it to
        // the bottom of anchor's window, so gravity CENTER_HORIZONTAL gives a bottom-centred
        // popup.
        if (dropDown == 1) {
            popupWindow.showAsDropDown(anchor, 0, 0, gravity);
        } else {
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM | gravity, 0, 0);
        }
        return popupWindow;
    }

    public PopupWindow showPopWindow(Activity activity, View contentView, View anchor, int gravity, int dropDown,
                                     int touchable, float alpha, boolean focusable) {
        return showPopupWindow(activity, contentView, anchor, gravity, dropDown, touchable, alpha, focusable);
    }

    public PopupWindow createPopWindow(Activity activity, View contentView, View anchor, int gravity, int dropDown,
                                       int touchable, float alpha, boolean focusable) {
        return showPopupWindow(activity, contentView, anchor, gravity, dropDown, touchable, alpha, focusable);
    }

    public PopupWindow createPopupWindow(Activity activity, View contentView, View anchor, int gravity, int dropDown,
                                         int touchable, float alpha, boolean focusable) {
        return showPopupWindow(activity, contentView, anchor, gravity, dropDown, touchable, alpha, focusable);
    }

    public PopupWindow show(Activity activity, View contentView, View anchor, int gravity, int dropDown,
                            int touchable, float alpha, boolean focusable) {
        return showPopupWindow(activity, contentView, anchor, gravity, dropDown, touchable, alpha, focusable);
    }

    public PopupWindow showPopup(Activity activity, View contentView, View anchor, int gravity, int dropDown,
                                 int touchable, float alpha, boolean focusable) {
        return showPopupWindow(activity, contentView, anchor, gravity, dropDown, touchable, alpha, focusable);
    }

    /**
     * The attributes must be written back with setAttributes for the new alpha to take effect, and
     * that alpha covers the entire activity window.
     */
    private void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
