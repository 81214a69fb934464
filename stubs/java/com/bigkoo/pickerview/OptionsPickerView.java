package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.view.BasePickerView;
import java.util.List;

public class OptionsPickerView<T>
extends BasePickerView {
    private final Builder builder;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<?>[] items = new List[3];
    private List<List<T>> linkedOptions2;
    private int[] selected = new int[3];

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        this.builder = builder;
        LinearLayout wheels = new LinearLayout(this.context);
        for (int i = 0; i < 3; ++i) {
            this.pickers[i] = new NumberPicker(this.context);
            this.pickers[i].setVisibility(8);
            wheels.addView((View)this.pickers[i], new LinearLayout.LayoutParams(0, -2, 1.0f));
        }
        this.pickers[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener(){

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (OptionsPickerView.this.linkedOptions2 != null) {
                    OptionsPickerView.this.fill(OptionsPickerView.this.pickers[1], OptionsPickerView.this.linkedOptions2.get(newVal));
                }
            }
        });
        this.setContent(0, null, builder.submitColor, builder.cancelColor, wheels);
    }

    public void setPicker(List<T> optionsItems) {
        this.setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.linkedOptions2 = options2Items;
        this.items = new List[]{options1Items, null, null};
        this.applyOptions();
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        this.linkedOptions2 = null;
        this.items = new List[]{options1Items, options2Items, options3Items};
        this.applyOptions();
    }

    public void setSelectOptions(int option1) {
        this.setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        this.setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.selected = new int[]{option1, option2, option3};
        this.applyOptions();
    }

    private void applyOptions() {
        for (int i = 0; i < 3; ++i) {
            this.fill(this.pickers[i], i == 1 && this.linkedOptions2 != null ? this.linkedOptions2.get(this.pickers[0].getValue()) : this.items[i]);
            this.pickers[i].setValue(this.selected[i]);
        }
    }

    private void fill(NumberPicker picker, List<?> list) {
        picker.setVisibility(list == null ? 8 : 0);
        if (list == null) {
            return;
        }
        String[] texts = new String[list.size()];
        for (int i = 0; i < texts.length; ++i) {
            texts[i] = String.valueOf(list.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setWrapSelectorWheel(false);
    }

    @Override
    public void returnData() {
        this.builder.optionsSelectListener.onOptionsSelect(this.pickers[0].getValue(), this.pickers[1].getValue(), this.pickers[2].getValue(), null);
    }

    public static class Builder {
        private Context context;
        private OnOptionsSelectListener optionsSelectListener;
        private int submitColor;
        private int cancelColor;
        private int textColorCenter;
        private int textColorOut;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setTextColorOut(int textColorOut) {
            this.textColorOut = textColorOut;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    public static interface OnOptionsSelectListener {
        public void onOptionsSelect(int var1, int var2, int var3, View var4);
    }
}
