package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.BasePickerView;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView
extends BasePickerView {
    private static final int[] FIELDS = new int[]{1, 2, 5, 11, 12, 13};
    private final Builder builder;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private Calendar date;

    private TimePickerView(Builder builder) {
        super(builder.context);
        this.builder = builder;
        LinearLayout wheels = new LinearLayout(this.context);
        wheels.setGravity(17);
        for (int i = 0; i < 6; ++i) {
            if (!builder.type[i]) continue;
            this.pickers[i] = new NumberPicker(this.context);
            this.pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener(){

                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    TimePickerView.this.updateDays();
                }
            });
            wheels.addView(this.pickers[i]);
            TextView label = new TextView(this.context);
            label.setText(builder.labels[i]);
            wheels.addView(label);
        }
        this.setContent(builder.layoutRes, builder.customListener, 0, 0, wheels);
        this.dialog.setCanceledOnTouchOutside(builder.cancelable);
        this.setDate(builder.date);
    }

    public void setDate(Calendar date) {
        this.date = (Calendar)(date == null ? Calendar.getInstance() : date).clone();
        int[] min = new int[]{this.builder.startDate == null ? 1900 : this.builder.startDate.get(1), 1, 1, 0, 0, 0};
        int[] max = new int[]{this.builder.endDate == null ? 2100 : this.builder.endDate.get(1), 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; ++i) {
            if (this.pickers[i] == null) continue;
            this.pickers[i].setMinValue(min[i]);
            this.pickers[i].setMaxValue(max[i]);
            this.pickers[i].setValue(this.date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            this.pickers[i].setWrapSelectorWheel(this.builder.cyclic);
        }
        this.updateDays();
    }

    private void updateDays() {
        if (this.pickers[2] != null) {
            this.pickers[2].setMaxValue(this.readDate().getActualMaximum(5));
            this.pickers[2].setWrapSelectorWheel(this.builder.cyclic);
        }
    }

    private Calendar readDate() {
        Calendar c = (Calendar)this.date.clone();
        int day = c.get(5);
        c.set(5, 1);
        for (int i = 0; i < 6; ++i) {
            if (this.pickers[i] == null) continue;
            if (i == 2) {
                day = this.pickers[i].getValue();
                continue;
            }
            c.set(FIELDS[i], this.pickers[i].getValue() - (i == 1 ? 1 : 0));
        }
        c.set(5, Math.min(day, c.getActualMaximum(5)));
        c.set(14, 0);
        return c;
    }

    @Override
    public void returnData() {
        Calendar c = this.readDate();
        if (this.builder.startDate != null && c.before(this.builder.startDate)) {
            c = this.builder.startDate;
        }
        if (this.builder.endDate != null && c.after(this.builder.endDate)) {
            c = this.builder.endDate;
        }
        this.builder.timeSelectListener.onTimeSelect(c.getTime(), null);
    }

    public static class Builder {
        private Context context;
        private OnTimeSelectListener timeSelectListener;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private int layoutRes;
        private CustomListener customListener;
        private boolean[] type = new boolean[]{true, true, true, true, true, true};
        private String[] labels = new String[]{"年", "月", "日", "时", "分", "秒"};
        private boolean cyclic;
        private boolean isCenterLabel = true;
        private int dividerColor;
        private int textColorOut;
        private int textColorCenter;
        private int backgroundId;
        private boolean cancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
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
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String label_year, String label_month, String label_day, String label_hours, String label_mins, String label_seconds) {
            this.labels = new String[]{label_year, label_month, label_day, label_hours, label_mins, label_seconds};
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

    public static interface OnTimeSelectListener {
        public void onTimeSelect(Date var1, View var2);
    }
}
