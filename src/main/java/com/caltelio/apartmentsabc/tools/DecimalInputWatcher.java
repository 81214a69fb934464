/*
 * Trims an amount field's text after each edit so that its integer part and its decimal part stay
 * within the given digit counts.
 */
package com.caltelio.apartmentsabc.tools;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 限制金额输入的整数位数和小数位数
 */
public class DecimalInputWatcher implements TextWatcher {

    private int maxIntegerDigits;
    private int maxDecimalDigits;

    public DecimalInputWatcher(EditText editText, int maxIntegerDigits, int maxDecimalDigits) {
        this.maxIntegerDigits = maxIntegerDigits;
        this.maxDecimalDigits = maxDecimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf(".");
        int integerDigits = dot < 0 ? text.length() : dot;
        // Only one trim runs per call. The delete changes the Editable, which makes Android call
        // afterTextChanged again, and that pass checks the other part. With limits 6 and 2,
        // "1234567.891" first loses its seventh integer digit, giving "123456.891", and the next
        // pass cuts the final "1" to give "123456.89".
        if (integerDigits > maxIntegerDigits) {
            s.delete(maxIntegerDigits, integerDigits);
        } else if (dot >= 0 && text.length() - dot - 1 > maxDecimalDigits) {
            s.delete(dot + 1 + maxDecimalDigits, text.length());
        }
    }
}
