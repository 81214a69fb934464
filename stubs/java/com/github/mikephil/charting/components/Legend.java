package com.github.mikephil.charting.components;

import com.github.mikephil.charting.components.ComponentBase;

public class Legend
extends ComponentBase {
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside;
    private float mXEntrySpace = 6.0f;
    private float mYEntrySpace;
    private float mYOffset = 3.0f;

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        this.mVerticalAlignment = value;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        this.mHorizontalAlignment = value;
    }

    public void setOrientation(LegendOrientation value) {
        this.mOrientation = value;
    }

    public void setDrawInside(boolean value) {
        this.mDrawInside = value;
    }

    public void setXEntrySpace(float space) {
        this.mXEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        this.mYEntrySpace = space;
    }

    public void setYOffset(float yOffset) {
        this.mYOffset = yOffset;
    }

    public static enum LegendVerticalAlignment {
        TOP,
        CENTER,
        BOTTOM;

    }

    public static enum LegendHorizontalAlignment {
        LEFT,
        CENTER,
        RIGHT;

    }

    public static enum LegendOrientation {
        HORIZONTAL,
        VERTICAL;

    }
}
