package com.caltelio.apartmentsabc.tools.view;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MakeSureDialog
extends DialogFragment {
    private String content;
    private String text;
    private String sureText = "\u786e\u5b9a";
    private String cancleText = "\u53d6\u6d88";
    private boolean textVisible;
    private boolean sureVisible = true;
    private boolean cancleVisible = true;
    private boolean middleLineVisible = true;
    private boolean topLineVisible = true;
    private onDialogClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130968683, container, false);
        ((TextView)view.findViewById(2131428325)).setText(this.content);
        TextView tvText = (TextView)view.findViewById(2131428326);
        tvText.setText(this.text);
        tvText.setVisibility(this.textVisible ? 0 : 8);
        TextView tvSure = (TextView)view.findViewById(2131428330);
        tvSure.setText(this.sureText);
        tvSure.setVisibility(this.sureVisible ? 0 : 8);
        TextView tvCancle = (TextView)view.findViewById(2131428328);
        tvCancle.setText(this.cancleText);
        tvCancle.setVisibility(this.cancleVisible ? 0 : 8);
        ((View)view.findViewById(2131428329)).setVisibility(this.middleLineVisible ? 0 : 8);
        ((View)view.findViewById(2131428327)).setVisibility(this.topLineVisible ? 0 : 8);
        tvSure.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                MakeSureDialog.this.listener.onSureClick();
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                MakeSureDialog.this.listener.onCancelClick();
            }
        });
        return view;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    public void setCancleText(String cancleText) {
        this.cancleText = cancleText;
    }

    public void setVisibility(boolean visible) {
        this.textVisible = visible;
    }

    public void setSureVisibility(boolean visible) {
        this.sureVisible = visible;
    }

    public void setCancleVisibility(boolean visible) {
        this.cancleVisible = visible;
    }

    public void setLineVisibility(boolean middleLineVisible, boolean topLineVisible) {
        this.middleLineVisible = middleLineVisible;
        this.topLineVisible = topLineVisible;
    }

    public void setDialogCancelable(boolean cancelable) {
        this.setCancelable(cancelable);
    }

    public void setDialogClickListener(onDialogClickListener listener) {
        this.listener = listener;
    }

    public static interface onDialogClickListener {
        public void onSureClick();

        public void onCancelClick();
    }
}
