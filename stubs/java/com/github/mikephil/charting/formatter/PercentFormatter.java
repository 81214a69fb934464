package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import java.text.DecimalFormat;

public class PercentFormatter
implements IValueFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value, PieEntry entry) {
        return this.mFormat.format(value) + " %";
    }
}
