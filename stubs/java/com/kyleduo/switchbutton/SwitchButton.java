package com.kyleduo.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class SwitchButton
extends CompoundButton {
    private final Paint mPaint = new Paint(1);
    private float mBackMeasureRatio = 1.8f;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setClickable(true);
    }

    public void setBackMeasureRatio(float backMeasureRatio) {
        this.mBackMeasureRatio = backMeasureRatio;
        this.requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thumb = (int)(24.0f * this.getResources().getDisplayMetrics().density);
        this.setMeasuredDimension(SwitchButton.resolveSize((int)((float)thumb * this.mBackMeasureRatio), widthMeasureSpec), SwitchButton.resolveSize(thumb, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = this.getHeight();
        float w = this.getWidth();
        this.mPaint.setColor(this.isChecked() ? Color.parseColor("#F06537") : Color.parseColor("#E3E3E3"));
        canvas.drawRoundRect(0.0f, 0.0f, w, h, h / 2.0f, h / 2.0f, this.mPaint);
        this.mPaint.setColor(-1);
        canvas.drawCircle(this.isChecked() ? w - h / 2.0f : h / 2.0f, h / 2.0f, h / 2.0f - 2.0f, this.mPaint);
    }
}
