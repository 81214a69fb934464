/*
 * Holds four String settings for a button: its title, title color, font size and action URL, each
 * with a plain getter and setter.
 */
package com.caltelio.apartmentsabc.model;

public class HtmlTitleTypeParamsBean {

    /**
     * All four are kept as raw Strings, including the font size, so no parsing or validation
     * happens here, and unset values read as null.
     */
    private String btn_title;
    private String btn_titleColor;
    private String btn_fontSize;
    private String btn_actionUrl;

    public String getBtn_title() {
        return btn_title;
    }

    public void setBtn_title(String btn_title) {
        this.btn_title = btn_title;
    }

    public String getBtn_titleColor() {
        return btn_titleColor;
    }

    public void setBtn_titleColor(String btn_titleColor) {
        this.btn_titleColor = btn_titleColor;
    }

    public String getBtn_fontSize() {
        return btn_fontSize;
    }

    public void setBtn_fontSize(String btn_fontSize) {
        this.btn_fontSize = btn_fontSize;
    }

    public String getBtn_actionUrl() {
        return btn_actionUrl;
    }

    public void setBtn_actionUrl(String btn_actionUrl) {
        this.btn_actionUrl = btn_actionUrl;
    }
}
