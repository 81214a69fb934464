/*
 * Holds a title, subtitle and body that all start empty; each getter turns a stored null into an
 * empty string, so readers never get null even after a setter is passed null.
 */
package com.caltelio.apartmentsabc.events;

public class OptionalText {
    private String title="";
    private String subtitle="";
    private String body="";

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle==null?"":subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getBody() {
        return body==null?"":body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
