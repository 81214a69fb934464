package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

public interface IValueFormatter {
    public String getFormattedValue(float var1, PieEntry var2);
}
