package com.caltelio.apartmentsabc.tools.view;

public interface OnPasswordInputFinish {
    public void inputFinish(String var1);
}
