package com.github.mikephil.charting.data;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;

public class PieData {
    private final PieDataSet mDataSet;

    public PieData(PieDataSet dataSet) {
        this.mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return this.mDataSet;
    }

    public float getYValueSum() {
        float sum = 0.0f;
        for (PieEntry e : this.mDataSet.getValues()) {
            sum += e.getValue();
        }
        return sum;
    }

    public void setValueFormatter(IValueFormatter f) {
        this.mDataSet.setValueFormatter(f);
    }

    public void setValueTextSize(float size) {
        this.mDataSet.setValueTextSize(size);
    }

    public void setValueTextColor(int color) {
        this.mDataSet.setValueTextColor(color);
    }
}
