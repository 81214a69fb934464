// Stand-in for MPAndroidChart's PieData (not served by any registry): one data set; value settings go to it.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

public class PieData {
    private final PieDataSet mDataSet;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }

    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : mDataSet.getValues()) {
            sum += e.getValue();
        }
        return sum;
    }

    public void setValueFormatter(IValueFormatter f) {
        mDataSet.setValueFormatter(f);
    }

    public void setValueTextSize(float size) {
        mDataSet.setValueTextSize(size);
    }

    public void setValueTextColor(int color) {
        mDataSet.setValueTextColor(color);
    }
}
