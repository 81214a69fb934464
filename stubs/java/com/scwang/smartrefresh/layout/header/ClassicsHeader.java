package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader
extends LinearLayout
implements RefreshHeader {
    private TextView mTitleText;
    private TextView mLastUpdateText;
    private Date mLastTime;
    private DateFormat mFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);
    private SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(1);
        this.setGravity(17);
        this.mTitleText = new TextView(context);
        this.mTitleText.setText("下拉可以刷新");
        this.mLastUpdateText = new TextView(context);
        this.addView(this.mTitleText);
        this.addView(this.mLastUpdateText);
        this.setLastUpdateTime(new Date());
    }

    public ClassicsHeader setLastUpdateTime(Date time) {
        this.mLastTime = time;
        this.mLastUpdateText.setText(this.mFormat.format(time));
        return this;
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        this.mFormat = format;
        this.mLastUpdateText.setText(this.mFormat.format(this.mLastTime));
        return this;
    }

    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        this.mSpinnerStyle = style;
        return this;
    }

    public ClassicsHeader setAccentColorId(int colorId) {
        int color = ContextCompat.getColor(this.getContext(), colorId);
        this.mTitleText.setTextColor(color);
        this.mLastUpdateText.setTextColor(color);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return this.mSpinnerStyle;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case ReleaseToRefresh: {
                this.mTitleText.setText("释放立即刷新");
                break;
            }
            case Refreshing: {
                this.mTitleText.setText("正在刷新...");
                break;
            }
            case RefreshFinish: {
                this.mTitleText.setText("刷新完成");
                this.setLastUpdateTime(new Date());
                break;
            }
            default: {
                this.mTitleText.setText("下拉可以刷新");
            }
        }
    }
}
