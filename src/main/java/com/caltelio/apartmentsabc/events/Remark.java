/*
 * Mutable holder for one text string, null until setText is called.
 */
package com.caltelio.apartmentsabc.events;

public class Remark {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
