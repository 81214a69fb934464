// Stand-in for Android-PickerView's TimePickerView (not served by any registry): NumberPicker wheels for year, month, day, hour, minute, second.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.BasePickerView;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    /** The Calendar field of each wheel. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Builder builder;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private Calendar date;

    private TimePickerView(Builder builder) {
        super(builder.context);
        this.builder = builder;
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (!builder.type[i]) {
                continue;
            }
            pickers[i] = new NumberPicker(context);
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateDays();
                }
            });
            wheels.addView(pickers[i]);
            TextView label = new TextView(context);
            label.setText(builder.labels[i]);
            wheels.addView(label);
        }
        setContent(builder.layoutRes, builder.customListener, 0, 0, wheels);
        dialog.setCanceledOnTouchOutside(builder.cancelable);
        setDate(builder.date);
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) (date == null ? Calendar.getInstance() : date).clone();
        // Only the year wheel follows startDate and endDate here. Months and days keep their full
        // range, and out-of-range picks are clamped in returnData, whereas Android-PickerView
        // narrows the month and day wheels at the range's edge years.
        int[] min = {builder.startDate == null ? 1900 : builder.startDate.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] max = {builder.endDate == null ? 2100 : builder.endDate.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null) {
                continue;
            }
            pickers[i].setMinValue(min[i]);
            pickers[i].setMaxValue(max[i]);
            pickers[i].setValue(this.date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            pickers[i].setWrapSelectorWheel(builder.cyclic);
        }
        updateDays();
    }

    /** Limits the day wheel to the length of the chosen month. */
    private void updateDays() {
        if (pickers[2] != null) {
            pickers[2].setMaxValue(readDate().getActualMaximum(Calendar.DAY_OF_MONTH));
            pickers[2].setWrapSelectorWheel(builder.cyclic);
        }
    }

    /** The date the wheels show (the month wheel counts from 1; a day past the month's end is cut to it). */
    private Calendar readDate() {
        Calendar c = (Calendar) date.clone();
        int day = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null) {
                continue;
            }
            if (i == 2) {
                day = pickers[i].getValue();
                continue;
            }
            c.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    @Override
    public void returnData() {
        Calendar c = readDate();
        if (builder.startDate != null && c.before(builder.startDate)) {
            c = builder.startDate;
        }
        if (builder.endDate != null && c.after(builder.endDate)) {
            c = builder.endDate;
        }
        // Passes a null View where Android-PickerView passes the clicked view.
        builder.timeSelectListener.onTimeSelect(c.getTime(), null);
    }

    public static class Builder {
        private Context context;
        private OnTimeSelectListener timeSelectListener;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private int layoutRes;
        private CustomListener customListener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private boolean cyclic;
        /**
         * isCenterLabel, dividerColor, textColorOut, textColorCenter and backgroundId are stored
         * but never read in this stub, so their setters change nothing on screen.
         * Android-PickerView applies them.
         */
        private boolean isCenterLabel = true;
        private int dividerColor;
        private int textColorOut;
        private int textColorCenter;
        private int backgroundId;
        private boolean cancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            timeSelectListener = listener;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        /** Which wheels to show: year, month, day, hour, minute, second. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String label_year, String label_month, String label_day, String label_hours, String label_mins, String label_seconds) {
            labels = new String[]{label_year, label_month, label_day, label_hours, label_mins, label_seconds};
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            this.isCenterLabel = isCenterLabel;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorOut(int textColorOut) {
            this.textColorOut = textColorOut;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }
}
