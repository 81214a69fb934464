// Stand-in for SwitchButton (not served by any registry): a clickable CompoundButton drawn as a rounded track with a round thumb.
package com.kyleduo.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class SwitchButton extends CompoundButton {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Track width as a multiple of the thumb size. */
    private float mBackMeasureRatio = 1.8f;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setBackMeasureRatio(float backMeasureRatio) {
        mBackMeasureRatio = backMeasureRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thumb = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize((int) (thumb * mBackMeasureRatio), widthMeasureSpec), resolveSize(thumb, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        // The colours are fixed and the constructor reads no custom XML attributes, unlike the
        // library's SwitchButton, which takes its tint and thumb styling from them.
        mPaint.setColor(isChecked() ? Color.parseColor("#F06537") : Color.parseColor("#E3E3E3"));
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(isChecked() ? w - h / 2 : h / 2, h / 2, h / 2 - 2, mPaint);
    }
}
