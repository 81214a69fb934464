package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> mValues;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<Integer>();
    private boolean mDrawIcons = true;
    private boolean mDrawValues = true;
    private float mSliceSpace;
    private MPPointF mIconsOffset = new MPPointF(0.0f, 0.0f);
    private float mSelectionShift = 18.0f;
    private IValueFormatter mValueFormatter;
    private float mValueTextSize = 17.0f;
    private int mValueTextColor = -16777216;

    public PieDataSet(List<PieEntry> yVals, String label) {
        this.mValues = yVals;
        this.mLabel = label;
        this.mColors.add(Color.rgb(140, 234, 255));
    }

    public List<PieEntry> getValues() {
        return this.mValues;
    }

    public void setDrawIcons(boolean enabled) {
        this.mDrawIcons = enabled;
    }

    public void setDrawValues(boolean enabled) {
        this.mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return this.mDrawValues;
    }

    public void setSliceSpace(float spaceDp) {
        this.mSliceSpace = spaceDp;
    }

    public float getSliceSpace() {
        return this.mSliceSpace;
    }

    public void setIconsOffset(MPPointF offset) {
        this.mIconsOffset = offset;
    }

    public void setSelectionShift(float shift) {
        this.mSelectionShift = shift;
    }

    public void setColors(List<Integer> colors) {
        this.mColors = colors;
    }

    public int getColor(int index) {
        return this.mColors.get(index % this.mColors.size());
    }

    public void setValueFormatter(IValueFormatter f) {
        this.mValueFormatter = f;
    }

    public IValueFormatter getValueFormatter() {
        return this.mValueFormatter;
    }

    public void setValueTextSize(float size) {
        this.mValueTextSize = size;
    }

    public float getValueTextSize() {
        return this.mValueTextSize;
    }

    public void setValueTextColor(int color) {
        this.mValueTextColor = color;
    }

    public int getValueTextColor() {
        return this.mValueTextColor;
    }
}
