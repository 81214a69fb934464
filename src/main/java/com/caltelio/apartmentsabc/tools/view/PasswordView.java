/*
 * Builds a vertical widget with a masked six-slot display above a keypad of four rows of three
 * keys. Every tap edits a private digit buffer, and the display is redrawn after each change. A
 * registered listener gets the whole string when the buffer reaches six characters. clearPassword
 * empties the buffer for another attempt.
 */
package com.caltelio.apartmentsabc.tools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 六位数字支付密码输入框，自带数字键盘
 */
public class PasswordView extends LinearLayout {

    private static final int LENGTH = 6;
    /**
     * The delete key's label is also its command: onKey compares the tapped text against it.
     */
    private static final String DELETE = "删除";

    private TextView tvPassword;
    private StringBuilder password = new StringBuilder();
    private OnPasswordInputFinish onPasswordInputFinish;

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvPassword = new TextView(context);
        tvPassword.setGravity(Gravity.CENTER);
        tvPassword.setTextSize(24);
        tvPassword.setPadding(0, 30, 0, 30);
        addView(tvPassword);
        // One listener serves every key, and the tapped key's own label is taken as the input.
        View.OnClickListener keyListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onKey(((TextView) v).getText().toString());
            }
        };
        // The empty label makes a blank cell that onKey ignores, which keeps 0 in the middle
        // column.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // New rows start at indexes 0, 3, 6 and 9, so row is already set when the first key is
            // added.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row);
            }
            TextView key = new TextView(context);
            key.setText(keys[i]);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(20);
            key.setPadding(0, 30, 0, 30);
            key.setOnClickListener(keyListener);
            // Width 0 with weight 1 gives each key an equal third of its row.
            row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        showPassword();
    }

    /**
     * completed is true only on the tap that brings the length to exactly six, so the listener
     * fires once per fill. After 1 to 6 it gets 123456, and a seventh digit is dropped. Delete on
     * an empty buffer does nothing.
     */
    private void onKey(String key) {
        boolean completed = false;
        if (DELETE.equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (key.length() > 0 && password.length() < LENGTH) {
            password.append(key);
            completed = password.length() == LENGTH;
        }
        showPassword();
        if (completed && onPasswordInputFinish != null) {
            onPasswordInputFinish.inputFinish(password.toString());
        }
    }

    /**
     * One filled dot per held digit and hollow dots for the rest: with two digits the text is two
     * filled then four hollow.
     */
    private void showPassword() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            dots.append(i < password.length() ? "●" : "○");
        }
        tvPassword.setText(dots);
    }

    public void setOnFinishInput(OnPasswordInputFinish onPasswordInputFinish) {
        this.onPasswordInputFinish = onPasswordInputFinish;
    }

    public void clearPassword() {
        password.setLength(0);
        showPassword();
    }
}
