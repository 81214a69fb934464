package com.github.mikephil.charting.data;

public class PieEntry {
    private final float mValue;
    private final String mLabel;

    public PieEntry(float value, String label) {
        this.mValue = value;
        this.mLabel = label;
    }

    public float getValue() {
        return this.mValue;
    }

    public String getLabel() {
        return this.mLabel;
    }
}
