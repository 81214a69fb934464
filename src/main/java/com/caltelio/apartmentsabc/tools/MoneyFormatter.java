/*
 * Formats an amount to two decimals, rounding half up: 0.125 gives "0.13", and 1234.5 gives
 * "1,234.50" with grouping or "1234.50" without, using the default locale's symbols.
 */
package com.caltelio.apartmentsabc.tools;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额格式化，保留两位小数
 */
public class MoneyFormatter {

    public static String format(double amount, boolean grouping) {
        DecimalFormat format = new DecimalFormat(grouping ? "#,##0.00" : "0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(amount);
    }
}
