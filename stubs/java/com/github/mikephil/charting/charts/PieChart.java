package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import java.util.List;

public class PieChart
extends View {
    private PieData mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(1);
    private final TextPaint mCenterTextPaint = new TextPaint(1);
    private final Paint mEntryLabelsPaint = new Paint(1);
    private final Paint mValuePaint = new Paint(1);
    private boolean mUsePercentValues;
    private float[] mExtraOffsets = new float[4];
    private float mDragDecelerationFrictionCoef = 0.9f;
    private boolean mDrawHole = true;
    private int mHoleColor = -1;
    private int mTransparentCircleColor = -1;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50.0f;
    private float mTransparentCircleRadiusPercent = 55.0f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private float mRotationAngle = 270.0f;
    private boolean mRotateEnabled = true;
    private boolean mHighLightPerTapEnabled = true;
    private boolean mDrawEntryLabels = true;
    private Highlight[] mIndicesToHighlight;
    private float mPhaseY = 1.0f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mCenterTextPaint.setColor(-16777216);
        this.mCenterTextPaint.setTextSize(this.dp(12.0f));
        this.mEntryLabelsPaint.setColor(-1);
        this.mEntryLabelsPaint.setTextSize(this.dp(13.0f));
        this.mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        this.mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return value * this.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.mData == null) {
            return;
        }
        float left = (float)this.getPaddingLeft() + this.dp(this.mExtraOffsets[0]);
        float top = (float)this.getPaddingTop() + this.dp(this.mExtraOffsets[1]);
        float right = (float)(this.getWidth() - this.getPaddingRight()) - this.dp(this.mExtraOffsets[2]);
        float bottom = (float)(this.getHeight() - this.getPaddingBottom()) - this.dp(this.mExtraOffsets[3]);
        float radius = Math.min(right - left, bottom - top) / 2.0f;
        float cx = (left + right) / 2.0f;
        float cy = (top + bottom) / 2.0f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        PieDataSet set = this.mData.getDataSet();
        List<PieEntry> entries = set.getValues();
        float sum = this.mData.getYValueSum();
        float gap = entries.size() > 1 ? (float)Math.toDegrees(this.dp(set.getSliceSpace()) / radius) : 0.0f;
        float angle = this.mRotationAngle;
        for (int i = 0; i < entries.size(); ++i) {
            float sweep = entries.get(i).getValue() / sum * 360.0f * this.mPhaseY;
            this.mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + gap / 2.0f, sweep - gap, true, this.mPaint);
            angle += sweep;
        }
        float holeRadius = radius * this.mHoleRadiusPercent / 100.0f;
        if (this.mDrawHole) {
            this.mPaint.setColor(this.mTransparentCircleColor);
            this.mPaint.setAlpha(this.mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * this.mTransparentCircleRadiusPercent / 100.0f, this.mPaint);
            this.mPaint.setColor(this.mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, this.mPaint);
        }
        this.mValuePaint.setColor(set.getValueTextColor());
        this.mValuePaint.setTextSize(this.dp(set.getValueTextSize()));
        float labelRadius = this.mDrawHole ? (radius + holeRadius) / 2.0f : radius * 0.75f;
        angle = this.mRotationAngle;
        for (int i = 0; i < entries.size(); ++i) {
            PieEntry entry = entries.get(i);
            float sweep = entry.getValue() / sum * 360.0f * this.mPhaseY;
            double middle = Math.toRadians(angle + sweep / 2.0f);
            float x = cx + labelRadius * (float)Math.cos(middle);
            float y = cy + labelRadius * (float)Math.sin(middle);
            if (this.mDrawEntryLabels && entry.getLabel() != null) {
                canvas.drawText(entry.getLabel(), x, y, this.mEntryLabelsPaint);
                y += this.mEntryLabelsPaint.getTextSize();
            }
            if (set.isDrawValuesEnabled()) {
                float value = this.mUsePercentValues ? entry.getValue() / sum * 100.0f : entry.getValue();
                String text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(value, entry) : String.valueOf(value);
                canvas.drawText(text, x, y, this.mValuePaint);
            }
            angle += sweep;
        }
        if (this.mDrawCenterText && this.mCenterText.length() > 0) {
            int width = (int)(this.mDrawHole ? holeRadius * 2.0f : radius * 2.0f);
            StaticLayout layout = new StaticLayout(this.mCenterText, this.mCenterTextPaint, width, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
            canvas.save();
            canvas.translate(cx - (float)width / 2.0f, cy - (float)layout.getHeight() / 2.0f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    public void setData(PieData data) {
        this.mData = data;
    }

    public void setUsePercentValues(boolean enabled) {
        this.mUsePercentValues = enabled;
    }

    public Description getDescription() {
        return this.mDescription;
    }

    public Legend getLegend() {
        return this.mLegend;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        this.mExtraOffsets = new float[]{left, top, right, bottom};
    }

    public void setDragDecelerationFrictionCoef(float newValue) {
        this.mDragDecelerationFrictionCoef = newValue;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        this.mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.mTransparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        this.mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        this.mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        this.mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        this.mCenterText = text;
    }

    public void setRotationAngle(float angle) {
        this.mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        this.mRotateEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.mHighLightPerTapEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        this.mEntryLabelsPaint.setColor(color);
    }

    public void setEntryLabelTextSize(float size) {
        this.mEntryLabelsPaint.setTextSize(this.dp(size));
    }

    public void highlightValues(Highlight[] highs) {
        this.mIndicesToHighlight = highs;
        this.invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PieChart.this.mPhaseY = ((Float)animation.getAnimatedValue()).floatValue();
                PieChart.this.invalidate();
            }
        });
        animator.start();
    }
}
