/*
 * Confirmation dialog whose texts, visibility flags and click listener are set through setters
 * before it is shown. onCreateView copies them into the views once, so changes made after the view
 * exists do not reach the screen. The sure and cancel buttons only forward to the listener and do
 * not dismiss the dialog, so the listener has to close it when needed.
 */
package com.caltelio.apartmentsabc.tools.view;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltelio.apartmentsabc.R;

/**
 * 确认对话框
 */
public class MakeSureDialog extends DialogFragment {

    private String content;
    private String text;
    private String sureText = "确定";
    private String cancleText = "取消";
    /**
     * The secondary text is hidden by default and setVisibility(true) shows it, while the buttons
     * and both divider lines start visible.
     */
    private boolean textVisible;
    private boolean sureVisible = true;
    private boolean cancleVisible = true;
    private boolean middleLineVisible = true;
    private boolean topLineVisible = true;
    /**
     * The listener must be set before a button is tapped, because both click handlers call it
     * without a null check.
     */
    private onDialogClickListener listener;

    public interface onDialogClickListener {
        void onSureClick();

        void onCancelClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog the system restores after recreation has lost its texts and its listener, so
        // it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A hidden optional view gets GONE rather than INVISIBLE, so the layout closes up around
        // it.
        View view = inflater.inflate(R.layout.dialog_make_sure, container, false);
        ((TextView) view.findViewById(R.id.tv_make_sure_content)).setText(content);
        TextView tvText = view.findViewById(R.id.tv_make_sure_text);
        tvText.setText(text);
        tvText.setVisibility(textVisible ? View.VISIBLE : View.GONE);
        TextView tvSure = view.findViewById(R.id.tv_make_sure_sure);
        tvSure.setText(sureText);
        tvSure.setVisibility(sureVisible ? View.VISIBLE : View.GONE);
        TextView tvCancle = view.findViewById(R.id.tv_make_sure_cancle);
        tvCancle.setText(cancleText);
        tvCancle.setVisibility(cancleVisible ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.v_make_sure_middle_line).setVisibility(middleLineVisible ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.v_make_sure_top_line).setVisibility(topLineVisible ? View.VISIBLE : View.GONE);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSureClick();
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelClick();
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

    /**
     * Toggles only the secondary text view, not the whole dialog.
     */
    public void setVisibility(boolean visible) {
        this.textVisible = visible;
    }

    public void setSureVisibility(boolean visible) {
        this.sureVisible = visible;
    }

    public void setCancleVisibility(boolean visible) {
        this.cancleVisible = visible;
    }

    /**
     * Sets both divider lines together; no setter changes just one of them.
     */
    public void setLineVisibility(boolean middleLineVisible, boolean topLineVisible) {
        this.middleLineVisible = middleLineVisible;
        this.topLineVisible = topLineVisible;
    }

    /**
     * Wraps DialogFragment.setCancelable, which decides whether the back key and taps outside the
     * dialog close it.
     */
    public void setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setDialogClickListener(onDialogClickListener listener) {
        this.listener = listener;
    }
}
