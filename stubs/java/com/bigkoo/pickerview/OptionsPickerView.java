// Stand-in for Android-PickerView's OptionsPickerView (not served by any registry): up to three NumberPicker wheels, the second one linked to the first if asked.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.view.BasePickerView;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final Builder builder;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<?>[] items = new List[3];
    private List<List<T>> linkedOptions2;
    private int[] selected = new int[3];

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        this.builder = builder;
        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            pickers[i] = new NumberPicker(context);
            pickers[i].setVisibility(View.GONE);
            wheels.addView(pickers[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        pickers[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linkedOptions2 != null) {
                    fill(pickers[1], linkedOptions2.get(newVal));
                }
            }
        });
        setContent(0, null, builder.submitColor, builder.cancelColor, wheels);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    /** The second wheel shows options2Items.get(first wheel's value). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        linkedOptions2 = options2Items;
        items = new List[]{options1Items, null, null};
        applyOptions();
    }

    /** Three independent wheels (a null list hides its wheel). */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linkedOptions2 = null;
        items = new List[]{options1Items, options2Items, options3Items};
        applyOptions();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected = new int[]{option1, option2, option3};
        applyOptions();
    }

    private void applyOptions() {
        for (int i = 0; i < 3; i++) {
            fill(pickers[i], i == 1 && linkedOptions2 != null ? linkedOptions2.get(pickers[0].getValue()) : items[i]);
            pickers[i].setValue(selected[i]);
        }
    }

    private void fill(NumberPicker picker, List<?> list) {
        picker.setVisibility(list == null ? View.GONE : View.VISIBLE);
        if (list == null) {
            return;
        }
        String[] texts = new String[list.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(list.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setWrapSelectorWheel(false);
    }

    @Override
    public void returnData() {
        // Hands back a null View, whereas Android-PickerView passes the clicked view as the last
        // argument.
        builder.optionsSelectListener.onOptionsSelect(pickers[0].getValue(), pickers[1].getValue(), pickers[2].getValue(), null);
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
            optionsSelectListener = listener;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        /**
         * In this stub the centre and outer text colours are stored but never read, so they change
         * nothing. Android-PickerView colours the wheel text with them.
         */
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

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }
}
