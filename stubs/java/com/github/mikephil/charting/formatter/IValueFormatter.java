// Stand-in for MPAndroidChart's IValueFormatter (not served by any registry).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

public interface IValueFormatter {
    String getFormattedValue(float value, PieEntry entry);
}
