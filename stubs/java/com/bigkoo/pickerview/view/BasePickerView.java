package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;

public abstract class BasePickerView {
    protected Context context;
    protected Dialog dialog;
    private OnDismissListener onDismissListener;

    public BasePickerView(Context context) {
        this.context = context;
        this.dialog = new Dialog(context);
        this.dialog.requestWindowFeature(1);
        this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener(){

            @Override
            public void onDismiss(DialogInterface d) {
                if (BasePickerView.this.onDismissListener != null) {
                    BasePickerView.this.onDismissListener.onDismiss(BasePickerView.this);
                }
            }
        });
    }

    protected void setContent(int layoutRes, CustomListener customListener, int submitColor, int cancelColor, View wheels) {
        LinearLayout root = new LinearLayout(this.context);
        root.setOrientation(1);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(this.context).inflate(layoutRes, (ViewGroup)root, false);
            root.addView(custom);
            customListener.customLayout(custom);
        } else {
            LinearLayout bar = new LinearLayout(this.context);
            Button cancel = new Button(this.context);
            cancel.setText("取消");
            cancel.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    BasePickerView.this.dismiss();
                }
            });
            Button submit = new Button(this.context);
            submit.setText("确定");
            submit.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    BasePickerView.this.returnData();
                    BasePickerView.this.dismiss();
                }
            });
            if (cancelColor != 0) {
                cancel.setTextColor(cancelColor);
            }
            if (submitColor != 0) {
                submit.setTextColor(submitColor);
            }
            bar.addView((View)cancel, new LinearLayout.LayoutParams(0, -2, 1.0f));
            bar.addView((View)submit, new LinearLayout.LayoutParams(0, -2, 1.0f));
            root.addView(bar);
        }
        root.addView(wheels);
        this.dialog.setContentView(root);
    }

    public abstract void returnData();

    public void show() {
        this.dialog.show();
        this.dialog.getWindow().setLayout(-1, -2);
        this.dialog.getWindow().setGravity(80);
    }

    public void show(boolean withAnim) {
        this.show();
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    public boolean isShowing() {
        return this.dialog.isShowing();
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
