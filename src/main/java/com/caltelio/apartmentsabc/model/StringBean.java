/*
 * Pairs a name with a value, both strings, which can be filled through the two-argument
 * constructor or through the setters.
 */
package com.caltelio.apartmentsabc.model;

public class StringBean {
    private String name;
    private String value;

    /**
     * Leaves both fields null, for code that fills the bean through its setters.
     */
    public StringBean() {
    }

    public StringBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
