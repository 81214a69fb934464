/*
 * Mutable holder for one subject string, null until setSubject is called.
 */
package com.caltelio.apartmentsabc.events;

public class Subject {
    private String subject;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
