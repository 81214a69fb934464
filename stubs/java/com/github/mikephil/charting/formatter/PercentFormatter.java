// Stand-in for MPAndroidChart's PercentFormatter (not served by any registry): one decimal and " %".
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;
import java.text.DecimalFormat;

public class PercentFormatter implements IValueFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value, PieEntry entry) {
        return mFormat.format(value) + " %";
    }
}
