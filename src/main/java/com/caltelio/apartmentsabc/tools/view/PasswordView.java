package com.caltelio.apartmentsabc.tools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caltelio.apartmentsabc.tools.view.OnPasswordInputFinish;

public class PasswordView
extends LinearLayout {
    private static final int LENGTH = 6;
    private static final String DELETE = "\u5220\u9664";
    private TextView tvPassword;
    private StringBuilder password = new StringBuilder();
    private OnPasswordInputFinish onPasswordInputFinish;

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(1);
        this.tvPassword = new TextView(context);
        this.tvPassword.setGravity(17);
        this.tvPassword.setTextSize(24.0f);
        this.tvPassword.setPadding(0, 30, 0, 30);
        this.addView(this.tvPassword);
        View.OnClickListener keyListener = new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                PasswordView.this.onKey(((TextView)v).getText().toString());
            }
        };
        String[] keys = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; ++i) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                this.addView(row);
            }
            TextView key = new TextView(context);
            key.setText(keys[i]);
            key.setGravity(17);
            key.setTextSize(20.0f);
            key.setPadding(0, 30, 0, 30);
            key.setOnClickListener(keyListener);
            row.addView((View)key, new LinearLayout.LayoutParams(0, -2, 1.0f));
        }
        this.showPassword();
    }

    private void onKey(String key) {
        if (DELETE.equals(key)) {
            if (this.password.length() > 0) {
                this.password.deleteCharAt(this.password.length() - 1);
            }
        } else if (key.length() > 0 && this.password.length() < 6) {
            this.password.append(key);
        }
        this.showPassword();
        if (this.password.length() == 6 && this.onPasswordInputFinish != null) {
            this.onPasswordInputFinish.inputFinish(this.password.toString());
        }
    }

    private void showPassword() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < 6; ++i) {
            dots.append(i < this.password.length() ? "\u25cf" : "\u25cb");
        }
        this.tvPassword.setText(dots);
    }

    public void setOnFinishInput(OnPasswordInputFinish onPasswordInputFinish) {
        this.onPasswordInputFinish = onPasswordInputFinish;
    }

    public void clearPassword() {
        this.password.setLength(0);
        this.showPassword();
    }
}
