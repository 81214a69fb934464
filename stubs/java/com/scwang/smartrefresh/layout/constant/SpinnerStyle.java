package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    Scale;

}
